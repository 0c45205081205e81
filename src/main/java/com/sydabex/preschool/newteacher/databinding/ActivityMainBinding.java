/*
 * Declares the binding type for activity_main, which exposes its ListView as a final field and
 * offers static ways to get a binding. inflate inflates the layout via
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated root. The overloads without
 * a component use DataBindingUtil.getDefaultComponent().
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
 * Holds the list of screens of activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final ListView mainListView;

    /**
     * The subclass passes the list it found by id; the field is set once here.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView mainListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainListView = mainListView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the returned root is not in any view
     * tree yet.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * Expects a root inflated from activity_main; the result is cast to this type.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }
}
