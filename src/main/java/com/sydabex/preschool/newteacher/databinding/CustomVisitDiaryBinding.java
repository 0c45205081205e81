/*
 * Abstract binding for a visitor row. It exposes the five TextViews of custom_visit_diary as
 * public final fields and holds the VisitorBean that a subclass renders. Each inflate or bind
 * factory passes R.layout.custom_visit_diary to ViewDataBinding, which builds the matching
 * subclass, so callers can use getVisitorBean and setVisitorBean without knowing the concrete
 * type. Factories called without a component fall back to DataBindingUtil.getDefaultComponent.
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
import com.sydabex.preschool.newteacher.model.VisitorBean;

/**
 * Row of custom_visit_diary: one visitor's name, contact number, class, date and purpose, and
 * the visitor bean.
 */
public abstract class CustomVisitDiaryBinding extends ViewDataBinding {
    @NonNull
    public final TextView addedOnTextView;
    @NonNull
    public final TextView classNameTextView;
    @NonNull
    public final TextView contactNoTextView;
    @NonNull
    public final TextView purposeTextView;
    @NonNull
    public final TextView visitorNameTextView;
    /**
     * Null until setVisitorBean runs.
     */
    @Bindable
    protected VisitorBean mVisitorBean;

    /**
     * The views come in a fixed order that a subclass must match: date, class, contact number,
     * purpose, visitor name. All five are TextViews, so a swapped pair would still compile.
     */
    protected CustomVisitDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addedOnTextView, TextView classNameTextView, TextView contactNoTextView, TextView purposeTextView, TextView visitorNameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addedOnTextView = addedOnTextView;
        this.classNameTextView = classNameTextView;
        this.contactNoTextView = contactNoTextView;
        this.purposeTextView = purposeTextView;
        this.visitorNameTextView = visitorNameTextView;
    }

    /**
     * CustomVisitDiaryBindingImpl implements this by storing the bean, setting its dirty bit and
     * scheduling a rebind.
     */
    public abstract void setVisitorBean(@Nullable VisitorBean visitorBean);

    @Nullable
    public VisitorBean getVisitorBean() {
        return mVisitorBean;
    }

    @NonNull
    public static CustomVisitDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false lets a list adapter add the row itself, while root still supplies the
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomVisitDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustomVisitDiaryBinding>inflateInternal(inflater, R.layout.custom_visit_diary, root, attachToRoot, component);
    }

    @NonNull
    public static CustomVisitDiaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the row is detached and gets no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomVisitDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CustomVisitDiaryBinding>inflateInternal(inflater, R.layout.custom_visit_diary, null, false, component);
    }

    public static CustomVisitDiaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomVisitDiaryBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated custom_visit_diary, and the result is cast to this
        // type.
        return (CustomVisitDiaryBinding) bind(component, view, R.layout.custom_visit_diary);
    }
}
