/*
 * Holds the views of the custom_staff_absentee_for_admin layout together with the absentee bean
 * they show: three text views, a circular user image, a seen/unseen image and the main
 * LinearLayout. setAbsenteeBean is left to a subclass, which decides how bean fields reach the
 * views. getAbsenteeBean returns the stored mAbsenteeBean, which can be null. The static inflate
 * and bind methods all resolve that one layout id, and the overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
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

public abstract class CustomStaffAbsenteeForAdminBinding extends ViewDataBinding {
    @NonNull
    public final TextView addedByTextView;
    @NonNull
    public final TextView addedOnTextView;
    /**
     * The subclass's executeBindings never writes to this or to seenUnseenIV, so any image must be
     * set from outside the binding.
     */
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
     * The subclass supplies all six views after looking them up, so each final field is assigned
     * exactly once here.
     */
    protected CustomStaffAbsenteeForAdminBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addedByTextView, TextView addedOnTextView, de.hdodenhof.circleimageview.CircleImageView ivUserPic, LinearLayout mainLinearLayout, TextView reasonTextView, ImageView seenUnseenIV) {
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
    public static CustomStaffAbsenteeForAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. With false, root is still
        // used to read the layout's layout_ attributes.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomStaffAbsenteeForAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustomStaffAbsenteeForAdminBinding>inflateInternal(inflater, R.layout.custom_staff_absentee_for_admin, root, attachToRoot, component);
    }

    @NonNull
    public static CustomStaffAbsenteeForAdminBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomStaffAbsenteeForAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CustomStaffAbsenteeForAdminBinding>inflateInternal(inflater, R.layout.custom_staff_absentee_for_admin, null, false, component);
    }

    public static CustomStaffAbsenteeForAdminBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomStaffAbsenteeForAdminBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from this layout and returns the binding for it.
        return (CustomStaffAbsenteeForAdminBinding) bind(component, view, R.layout.custom_staff_absentee_for_admin);
    }
}
