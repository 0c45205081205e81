/*
 * Exposes the views of the custom_teacher_absentee layout and the ViewTeacherAbenteeBean they
 * display, with static factories that inflate that layout or bind an existing view from it. Its
 * fields match the admin absentee binding one for one; only the layout id differs. A subclass
 * implements setAbsenteeBean and copies bean fields into the text views. getAbsenteeBean reads
 * back mAbsenteeBean, which is null until something is set.
 */
package com.sydabex.preschool.newteacher.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydabex.preschool.newteacher.R;
import com.sydabex.preschool.newteacher.model.ViewTeacherAbenteeBean;

public abstract class CustomTeacherAbsenteeBinding extends ViewDataBinding {
    @NonNull
    public final TextView addedByTextView;
    @NonNull
    public final TextView addedOnTextView;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivUserPic;
    @NonNull
    public final LinearLayout mainLinearLayout;
    @NonNull
    public final TextView reasonTextView;
    @NonNull
    public final ImageView seenUnseenIV;
    @Bindable
    protected ViewTeacherAbenteeBean mAbsenteeBean;

    /**
     * Subclasses pass the views in after finding and casting them. A wrong view type fails at that
     * cast, before this constructor body runs.
     */
    protected CustomTeacherAbsenteeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addedByTextView, TextView addedOnTextView, de.hdodenhof.circleimageview.CircleImageView ivUserPic, LinearLayout mainLinearLayout, TextView reasonTextView, ImageView seenUnseenIV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addedByTextView = addedByTextView;
        this.addedOnTextView = addedOnTextView;
        this.ivUserPic = ivUserPic;
        this.mainLinearLayout = mainLinearLayout;
        this.reasonTextView = reasonTextView;
        this.seenUnseenIV = seenUnseenIV;
    }

    public abstract void setAbsenteeBean(@Nullable ViewTeacherAbenteeBean absenteeBean);

    @Nullable
    public ViewTeacherAbenteeBean getAbsenteeBean() {
        return mAbsenteeBean;
    }

    @NonNull
    public static CustomTeacherAbsenteeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomTeacherAbsenteeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustomTeacherAbsenteeBinding>inflateInternal(inflater, R.layout.custom_teacher_absentee, root, attachToRoot, component);
    }

    @NonNull
    public static CustomTeacherAbsenteeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomTeacherAbsenteeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because no parent is given, the inflated root's layout_ attributes are ignored until the
        // caller adds it to a container.
        return ViewDataBinding.<CustomTeacherAbsenteeBinding>inflateInternal(inflater, R.layout.custom_teacher_absentee, null, false, component);
    }

    public static CustomTeacherAbsenteeBinding bind(@NonNull View view) {
        // This uses whatever component DataBindingUtil.setDefaultComponent last installed, which
        // may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomTeacherAbsenteeBinding bind(@NonNull View view, @Nullable Object component) {
        return (CustomTeacherAbsenteeBinding) bind(component, view, R.layout.custom_teacher_absentee);
    }
}
