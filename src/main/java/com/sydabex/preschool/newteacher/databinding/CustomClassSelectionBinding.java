/*
 * Declares the typed views of custom_class_selection and the bean variable that supplies their
 * texts, plus static ways to get a binding. The inflate overloads build the layout and binding
 * together, and the bind overloads wrap a tree already inflated from that layout. The short
 * overloads pass the default DataBindingComponent to the deprecated ones. Texts reach the views
 * only through setClassSelection in the subclass, which stores the bean here and schedules a
 * rebind.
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
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.sydabex.preschool.newteacher.R;

/**
 * Holds the class label, class spinner and Search button of custom_class_selection and the
 * bean with their texts.
 */
public abstract class CustomClassSelectionBinding extends ViewDataBinding {
    @NonNull
    public final Spinner classSpinner;
    @NonNull
    public final TextView classTextView;
    @NonNull
    public final Button searchButton;
    /**
     * Null until setClassSelection runs.
     */
    @Bindable
    protected ClassSelectionBean mClassSelection;

    /**
     * The views arrive already found by the subclass; the bean field starts null.
     */
    protected CustomClassSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, Spinner classSpinner, TextView classTextView, Button searchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classSpinner = classSpinner;
        this.classTextView = classTextView;
        this.searchButton = searchButton;
    }

    /**
     * The subclass stores the bean, marks it dirty and requests a rebind; a null bean writes null
     * to the three views on the next rebind.
     */
    public abstract void setClassSelection(@Nullable ClassSelectionBean classSelection);

    @Nullable
    public ClassSelectionBean getClassSelection() {
        // Returns the bean last passed to setClassSelection, or null.
        return mClassSelection;
    }

    @NonNull
    public static CustomClassSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomClassSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustomClassSelectionBinding>inflateInternal(inflater, R.layout.custom_class_selection, root, attachToRoot, component);
    }

    @NonNull
    public static CustomClassSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomClassSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the caller must add the root view itself.
        return ViewDataBinding.<CustomClassSelectionBinding>inflateInternal(inflater, R.layout.custom_class_selection, null, false, component);
    }

    public static CustomClassSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomClassSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from custom_class_selection; the result is
        // cast to this type.
        return (CustomClassSelectionBinding) bind(component, view, R.layout.custom_class_selection);
    }
}
