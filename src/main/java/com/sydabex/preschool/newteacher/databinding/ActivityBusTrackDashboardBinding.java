/*
 * Abstract binding base for activity_bus_track_dashboard. It keeps final references to eleven
 * views of that layout, all handed in once by a generated subclass constructor, plus one bindable
 * BusTrackDashboardBinding variable. Code reaches an instance through the static inflate and bind
 * methods, which pass this layout's id to ViewDataBinding together with a binding component.
 * Setting the variable goes through the abstract setter. The getter returns whatever that setter
 * stored in mBusTrackDashboard, or null before any call.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.sydabex.preschool.newteacher.R;

/**
 * Views of activity_bus_track_dashboard: the bus's number, id and capacity, the three action
 * tiles and the Start/Stop tracking buttons, with the dashboard bean they show.
 */
public abstract class ActivityBusTrackDashboardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView breakDownImageView;
    @NonNull
    public final TextView breakDownTextView;
    @NonNull
    public final Button btnStart;
    @NonNull
    public final Button btnStop;
    @NonNull
    public final TextView busCapacityTextView;
    @NonNull
    public final TextView busIdTextView;
    @NonNull
    public final TextView busNumberTextView;
    @NonNull
    public final ImageView dropImageView;
    @NonNull
    public final TextView dropTextView;
    @NonNull
    public final ImageView pickUpImageView;
    @NonNull
    public final TextView pickUpTextView;
    /**
     * Null until setBusTrackDashboard runs.
     */
    @Bindable
    protected BusTrackDashboardBinding mBusTrackDashboard;

    /**
     * The view references come from the subclass, which locates them in the inflated tree.
     * _localFieldCount is passed straight to ViewDataBinding.
     */
    protected ActivityBusTrackDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView breakDownImageView, TextView breakDownTextView, Button btnStart, Button btnStop, TextView busCapacityTextView, TextView busIdTextView, TextView busNumberTextView, ImageView dropImageView, TextView dropTextView, ImageView pickUpImageView, TextView pickUpTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.breakDownImageView = breakDownImageView;
        this.breakDownTextView = breakDownTextView;
        this.btnStart = btnStart;
        this.btnStop = btnStop;
        this.busCapacityTextView = busCapacityTextView;
        this.busIdTextView = busIdTextView;
        this.busNumberTextView = busNumberTextView;
        this.dropImageView = dropImageView;
        this.dropTextView = dropTextView;
        this.pickUpImageView = pickUpImageView;
        this.pickUpTextView = pickUpTextView;
    }

    /**
     * An implementation must store the argument in mBusTrackDashboard for getBusTrackDashboard to
     * return it. Null is accepted and clears the variable.
     */
    public abstract void setBusTrackDashboard(@Nullable BusTrackDashboardBinding busTrackDashboard);

    @Nullable
    public BusTrackDashboardBinding getBusTrackDashboard() {
        return mBusTrackDashboard;
    }

    @NonNull
    public static ActivityBusTrackDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBusTrackDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id and returns its binding. With attachToRoot
        // true, the new view is also added to root.
        return ViewDataBinding.<ActivityBusTrackDashboardBinding>inflateInternal(inflater, R.layout.activity_bus_track_dashboard, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBusTrackDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBusTrackDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the view is left unattached and no parent layout
        // params are applied to it.
        return ViewDataBinding.<ActivityBusTrackDashboardBinding>inflateInternal(inflater, R.layout.activity_bus_track_dashboard, null, false, component);
    }

    /**
     * Wraps a view that is already inflated from this layout, using the default component.
     */
    public static ActivityBusTrackDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBusTrackDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding looked up for this layout id is cast to this abstract type before being
        // returned.
        return (ActivityBusTrackDashboardBinding) bind(component, view, R.layout.activity_bus_track_dashboard);
    }
}
