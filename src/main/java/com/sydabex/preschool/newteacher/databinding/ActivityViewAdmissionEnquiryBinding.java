/*
 * Gives callers typed access to three views of activity_view_admission_enquiry and static ways to
 * get a binding. The inflate overloads build the layout and its binding together, and the bind
 * overloads wrap a tree already inflated from that layout. Each short overload passes the default
 * DataBindingComponent to its deprecated twin, where the layout id is fixed.
 */
package com.sydabex.preschool.newteacher.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydabex.preschool.newteacher.R;

/**
 * Holds the hint text, the enquiry list and the class search button of
 * activity_view_admission_enquiry.
 */
public abstract class ActivityViewAdmissionEnquiryBinding extends ViewDataBinding {
    @NonNull
    public final TextView alertTextView;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameters come in name order (alert text, button, list), not in the order the subclass
     * finds the views, so the subclass must match each slot to its parameter.
     */
    protected ActivityViewAdmissionEnquiryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView alertTextView, FloatingActionButton fab, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertTextView = alertTextView;
        this.fab = fab;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityViewAdmissionEnquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityViewAdmissionEnquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params, and with attachToRoot true the tree is also
        // added to it.
        return ViewDataBinding.<ActivityViewAdmissionEnquiryBinding>inflateInternal(inflater, R.layout.activity_view_admission_enquiry, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityViewAdmissionEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityViewAdmissionEnquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the caller must add the root view itself.
        return ViewDataBinding.<ActivityViewAdmissionEnquiryBinding>inflateInternal(inflater, R.layout.activity_view_admission_enquiry, null, false, component);
    }

    public static ActivityViewAdmissionEnquiryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityViewAdmissionEnquiryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from activity_view_admission_enquiry; the
        // result is cast to this type.
        return (ActivityViewAdmissionEnquiryBinding) bind(component, view, R.layout.activity_view_admission_enquiry);
    }
}
