/*
 * Declares the binding type for activity_diary_seen_unseen, exposing its floating action button
 * and list as final fields, plus static factories. The inflate methods inflate that layout through
 * ViewDataBinding.inflateInternal and return the binding made for it. The bind methods return the
 * binding for an existing root view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.sydabex.preschool.newteacher.R;

/**
 * Holds the diary list and the date-range button of activity_diary_seen_unseen.
 */
public abstract class ActivityDiarySeenUnseenBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Called by the subclass with the views it found, so both fields are set once, after the
     * superclass has the root.
     */
    protected ActivityDiarySeenUnseenBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fab, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityDiarySeenUnseenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDiarySeenUnseenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDiarySeenUnseenBinding>inflateInternal(inflater, R.layout.activity_diary_seen_unseen, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root view is not added to any parent.
     */
    @NonNull
    public static ActivityDiarySeenUnseenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDiarySeenUnseenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDiarySeenUnseenBinding>inflateInternal(inflater, R.layout.activity_diary_seen_unseen, null, false, component);
    }

    /**
     * Expects the root of an activity_diary_seen_unseen layout; the result is cast to this type.
     */
    public static ActivityDiarySeenUnseenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDiarySeenUnseenBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDiarySeenUnseenBinding) bind(component, view, R.layout.activity_diary_seen_unseen);
    }
}
