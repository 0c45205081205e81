/*
 * Holds what the bus dashboard shows as observable properties for layout expressions to read. Each
 * setter stores its value and then sends a change notice. The capacity, id and number setters name
 * their own property, so only expressions on that property refresh. The other six notify BR._all,
 * which makes listeners refresh every property of this bean.
 */
package com.sydabex.preschool.newteacher.databinding;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.sydabex.preschool.newteacher.BR;

/**
 * What the bus dashboard (activity_bus_track_dashboard) shows: the bus's number, id and capacity,
 * and the text and icon of its three actions. A bean, not a ViewDataBinding.
 */
public class BusTrackDashboardBinding extends BaseObservable {

    /**
     * Package-private, so code in this package can assign a field directly and skip the change
     * notice; strings start null and the icon ints start 0.
     */
    String busCapacity;
    String busId;
    String busNumber;
    String busBreakDown;
    String busDrop;
    String busPickUp;
    int busDropIcon;
    int busBreakDownIcon;
    int busPickUpIcon;

    @Bindable
    public String getBusCapacity() {
        return busCapacity;
    }

    public void setBusCapacity(String busCapacity) {
        this.busCapacity = busCapacity;
        // Notifying after the assignment lets a listener that calls the getter see the new value.
        notifyPropertyChanged(BR.busCapacity);
    }

    @Bindable
    public String getBusId() {
        return busId;
    }

    public void setBusId(String busId) {
        this.busId = busId;
        notifyPropertyChanged(BR.busId);
    }

    @Bindable
    public String getBusNumber() {
        return busNumber;
    }

    public void setBusNumber(String busNumber) {
        this.busNumber = busNumber;
        notifyPropertyChanged(BR.busNumber);
    }

    @Bindable
    public String getBusBreakDown() {
        return busBreakDown;
    }

    public void setBusBreakDown(String busBreakDown) {
        this.busBreakDown = busBreakDown;
        // BR._all marks every property changed, so one call here makes every expression on this
        // bean re-read its value, not only this one.
        notifyPropertyChanged(BR._all);
    }

    @Bindable
    public String getBusDrop() {
        return busDrop;
    }

    public void setBusDrop(String busDrop) {
        this.busDrop = busDrop;
        notifyPropertyChanged(BR._all);
    }

    @Bindable
    public String getBusPickUp() {
        return busPickUp;
    }

    public void setBusPickUp(String busPickUp) {
        this.busPickUp = busPickUp;
        notifyPropertyChanged(BR._all);
    }

    @Bindable
    public int getBusDropIcon() {
        return busDropIcon;
    }

    public void setBusDropIcon(int busDropIcon) {
        this.busDropIcon = busDropIcon;
        notifyPropertyChanged(BR._all);
    }

    @Bindable
    public int getBusBreakDownIcon() {
        return busBreakDownIcon;
    }

    public void setBusBreakDownIcon(int busBreakDownIcon) {
        this.busBreakDownIcon = busBreakDownIcon;
        notifyPropertyChanged(BR._all);
    }

    @Bindable
    public int getBusPickUpIcon() {
        return busPickUpIcon;
    }

    public void setBusPickUpIcon(int busPickUpIcon) {
        this.busPickUpIcon = busPickUpIcon;
        notifyPropertyChanged(BR._all);
    }
}
