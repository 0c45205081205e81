/*
 * Abstract binding for the day-care row. It holds the five views of custom_show_day_care as final
 * fields, along with the current LstBean. Its static factories either inflate the layout or attach
 * to an existing view. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.custom_show_day_care, which return a concrete subclass, so callers only see this type.
 * The bean goes in through the abstract setDayCareBean, whose body lives in a subclass, and
 * getDayCareBean reads it back from mDayCareBean.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydabex.preschool.newteacher.R;
import com.sydabex.preschool.newteacher.model.DayCareBean;

/**
 * Row of custom_show_day_care: date, in time, out time and total hours of one day-care entry,
 * the layout that holds them, and the entry.
 */
public abstract class CustomShowDayCareBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateTextView;
    @NonNull
    public final TextView inTimeTextView;
    @NonNull
    public final TextView outTimeTextView;
    @NonNull
    public final LinearLayout tableLayout;
    @NonNull
    public final TextView totalHoursTextView;
    /**
     * Null until setDayCareBean runs.
     */
    @Bindable
    protected DayCareBean.LstBean mDayCareBean;

    /**
     * _localFieldCount is passed on to ViewDataBinding and tells it how many observable fields a
     * subclass may watch. The five views must arrive in this parameter order.
     */
    protected CustomShowDayCareBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateTextView, TextView inTimeTextView, TextView outTimeTextView, LinearLayout tableLayout, TextView totalHoursTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTextView = dateTextView;
        this.inTimeTextView = inTimeTextView;
        this.outTimeTextView = outTimeTextView;
        this.tableLayout = tableLayout;
        this.totalHoursTextView = totalHoursTextView;
    }

    public abstract void setDayCareBean(@Nullable DayCareBean.LstBean dayCareBean);

    @Nullable
    public DayCareBean.LstBean getDayCareBean() {
        return mDayCareBean;
    }

    @NonNull
    public static CustomShowDayCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil. Pass attachToRoot false when a
        // list adapter will add the row itself; root then still supplies the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomShowDayCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustomShowDayCareBinding>inflateInternal(inflater, R.layout.custom_show_day_care, root, attachToRoot, component);
    }

    @NonNull
    public static CustomShowDayCareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and takes no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomShowDayCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CustomShowDayCareBinding>inflateInternal(inflater, R.layout.custom_show_day_care, null, false, component);
    }

    public static CustomShowDayCareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomShowDayCareBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an already inflated custom_show_day_care, and the returned
        // binding is cast to this type.
        return (CustomShowDayCareBinding) bind(component, view, R.layout.custom_show_day_care);
    }
}
