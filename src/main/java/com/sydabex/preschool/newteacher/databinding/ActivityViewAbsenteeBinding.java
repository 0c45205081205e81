/*
 * Gives callers typed access to the list in activity_view_absentee and static ways to get a
 * binding. The inflate overloads build the layout and its binding together, and bind wraps a view
 * tree already inflated from that layout. The overloads without a component pass the default
 * DataBindingComponent to the deprecated ones, which do the real work with the layout id fixed.
 */
package com.sydabex.preschool.newteacher.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sydabex.preschool.newteacher.R;

/**
 * Holds the staff absentee list of activity_view_absentee.
 */
public abstract class ActivityViewAbsenteeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Called by the subclass after it has found the list in the inflated tree; the local field
     * count sizes the binding's table of watched observables.
     */
    protected ActivityViewAbsenteeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityViewAbsenteeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityViewAbsenteeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityViewAbsenteeBinding>inflateInternal(inflater, R.layout.activity_view_absentee, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityViewAbsenteeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityViewAbsenteeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the root view itself.
        return ViewDataBinding.<ActivityViewAbsenteeBinding>inflateInternal(inflater, R.layout.activity_view_absentee, null, false, component);
    }

    public static ActivityViewAbsenteeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityViewAbsenteeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from activity_view_absentee; the result is
        // cast to this type.
        return (ActivityViewAbsenteeBinding) bind(component, view, R.layout.activity_view_absentee);
    }
}
