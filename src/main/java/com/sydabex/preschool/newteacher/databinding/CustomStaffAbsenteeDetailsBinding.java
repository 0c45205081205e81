/*
 * Declares the three text views and the absentee bean slot of the custom_staff_absentee_details
 * layout, plus static factories that inflate that layout or attach to a view already inflated from
 * it. A subclass supplies setAbsenteeBean, the path that moves a bean into the text views.
 * getAbsenteeBean returns mAbsenteeBean as that setter stored it, possibly null. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, so every
 * factory ends in inflateInternal or bind with the same layout id.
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
import android.widget.TextView;

import com.sydabex.preschool.newteacher.R;
import com.sydabex.preschool.newteacher.model.ViewTeacherAbenteeBean;

public abstract class CustomStaffAbsenteeDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateTextView;
    @NonNull
    public final TextView reasonTextView;
    @NonNull
    public final TextView teacherNameTextView;
    @Bindable
    protected ViewTeacherAbenteeBean mAbsenteeBean;

    /**
     * The subclass passes in views it has already found and cast. _localFieldCount is the number
     * of observed fields the base class tracks.
     */
    protected CustomStaffAbsenteeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateTextView, TextView reasonTextView, TextView teacherNameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTextView = dateTextView;
        this.reasonTextView = reasonTextView;
        this.teacherNameTextView = teacherNameTextView;
    }

    public abstract void setAbsenteeBean(@Nullable ViewTeacherAbenteeBean absenteeBean);

    @Nullable
    public ViewTeacherAbenteeBean getAbsenteeBean() {
        return mAbsenteeBean;
    }

    @NonNull
    public static CustomStaffAbsenteeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomStaffAbsenteeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustomStaffAbsenteeDetailsBinding>inflateInternal(inflater, R.layout.custom_staff_absentee_details, root, attachToRoot, component);
    }

    @NonNull
    public static CustomStaffAbsenteeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomStaffAbsenteeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached and its layout_
        // attributes are not resolved against any parent, so the caller must add it to a
        // container.
        return ViewDataBinding.<CustomStaffAbsenteeDetailsBinding>inflateInternal(inflater, R.layout.custom_staff_absentee_details, null, false, component);
    }

    public static CustomStaffAbsenteeDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomStaffAbsenteeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (CustomStaffAbsenteeDetailsBinding) bind(component, view, R.layout.custom_staff_absentee_details);
    }
}
