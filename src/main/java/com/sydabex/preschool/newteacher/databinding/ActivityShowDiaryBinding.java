/*
 * Declares the typed handle for the activity_show_diary layout, exposing its date, description and
 * title text views as final fields that a subclass constructor sets once. Callers get an instance
 * by inflating the layout through one of the inflate overloads, which all end in inflateInternal
 * with R.layout.activity_show_diary. They can also wrap an already inflated view with bind. The
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated ones.
 */
package com.sydabex.preschool.newteacher.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydabex.preschool.newteacher.R;

/**
 * Holds the title, date and description views of activity_show_diary.
 */
public abstract class ActivityShowDiaryBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateTextView;
    @NonNull
    public final TextView descriptionTextView;
    @NonNull
    public final TextView titleTextView;

    protected ActivityShowDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateTextView, TextView descriptionTextView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTextView = dateTextView;
        this.descriptionTextView = descriptionTextView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static ActivityShowDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when it is true and root is given, the new view is
        // added to root; otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShowDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShowDiaryBinding>inflateInternal(inflater, R.layout.activity_show_diary, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShowDiaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShowDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root has no parent and no layout parameters from
        // one, and the caller must attach it itself.
        return ViewDataBinding.<ActivityShowDiaryBinding>inflateInternal(inflater, R.layout.activity_show_diary, null, false, component);
    }

    public static ActivityShowDiaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShowDiaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding, so the result is cast to this type for
        // the caller.
        return (ActivityShowDiaryBinding) bind(component, view, R.layout.activity_show_diary);
    }
}
