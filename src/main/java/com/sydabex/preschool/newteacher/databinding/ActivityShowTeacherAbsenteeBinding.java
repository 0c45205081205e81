/*
 * Declares the typed handle for activity_show_teacher_absentee. It gives direct final references
 * to the date, reason and teacher name text views and the photo image view, which a subclass
 * constructor sets once. Static inflate overloads create the views and the binding together
 * through inflateInternal with this layout id, while bind wraps a view tree that is already
 * inflated. Overloads without a component substitute DataBindingUtil's default component and
 * delegate to the deprecated forms that take one.
 */
package com.sydabex.preschool.newteacher.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydabex.preschool.newteacher.R;

/**
 * Holds the name, date, reason and photo views of activity_show_teacher_absentee.
 */
public abstract class ActivityShowTeacherAbsenteeBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateTextView;
    @NonNull
    public final ImageView photoImageView;
    @NonNull
    public final TextView reasonTextView;
    @NonNull
    public final TextView teacherNameTextView;

    /**
     * _localFieldCount sizes the runtime's table of observed objects; the subclass passes 0.
     */
    protected ActivityShowTeacherAbsenteeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateTextView, ImageView photoImageView, TextView reasonTextView, TextView teacherNameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTextView = dateTextView;
        this.photoImageView = photoImageView;
        this.reasonTextView = reasonTextView;
        this.teacherNameTextView = teacherNameTextView;
    }

    @NonNull
    public static ActivityShowTeacherAbsenteeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root, if given,
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShowTeacherAbsenteeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShowTeacherAbsenteeBinding>inflateInternal(inflater, R.layout.activity_show_teacher_absentee, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShowTeacherAbsenteeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShowTeacherAbsenteeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the caller must add the returned root to a
        // hierarchy itself.
        return ViewDataBinding.<ActivityShowTeacherAbsenteeBinding>inflateInternal(inflater, R.layout.activity_show_teacher_absentee, null, false, component);
    }

    public static ActivityShowTeacherAbsenteeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShowTeacherAbsenteeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a ViewDataBinding.
        return (ActivityShowTeacherAbsenteeBinding) bind(component, view, R.layout.activity_show_teacher_absentee);
    }
}
