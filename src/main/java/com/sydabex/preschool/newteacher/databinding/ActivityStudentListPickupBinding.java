/*
 * Declares the typed handle for activity_student_list_pickup, holding its student ListView in a
 * single final field that a subclass constructor sets. Callers either inflate the layout through
 * the inflate overloads, every one ending in inflateInternal with this layout id, or wrap an
 * existing view with bind. Overloads without a component hand DataBindingUtil's default component
 * to the deprecated versions.
 */
package com.sydabex.preschool.newteacher.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.sydabex.preschool.newteacher.R;

/**
 * Holds the student list of activity_student_list_pickup.
 */
public abstract class ActivityStudentListPickupBinding extends ViewDataBinding {
    @NonNull
    public final ListView studentListView;

    protected ActivityStudentListPickupBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView studentListView) {
        // _localFieldCount is forwarded to the runtime to size its observed-object table; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.studentListView = studentListView;
    }

    @NonNull
    public static ActivityStudentListPickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudentListPickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every other inflate path that takes a parent ends here; this overload inflates the
        // layout and creates the binding in one step.
        return ViewDataBinding.<ActivityStudentListPickupBinding>inflateInternal(inflater, R.layout.activity_student_list_pickup, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStudentListPickupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudentListPickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityStudentListPickupBinding>inflateInternal(inflater, R.layout.activity_student_list_pickup, null, false, component);
    }

    public static ActivityStudentListPickupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStudentListPickupBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding for the layout id, and it is cast to this type.
        return (ActivityStudentListPickupBinding) bind(component, view, R.layout.activity_student_list_pickup);
    }
}
