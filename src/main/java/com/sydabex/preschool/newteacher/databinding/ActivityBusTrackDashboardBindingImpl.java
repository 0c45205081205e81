/*
 * Connects the activity_bus_track_dashboard views to one bean variable and copies its values into
 * them on each rebind. The constructor maps the layout's views into slots, hands them to the
 * superclass fields and schedules a first bind. setBusTrackDashboard or invalidateAll raise a bit
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads every bus text and icon id from the bean and writes them to the matching
 * views. The Start and Stop buttons are only looked up, never filled.
 */
package com.sydabex.preschool.newteacher.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sydabex.preschool.newteacher.BR;
import com.sydabex.preschool.newteacher.R;

/**
 * Fills the bus texts and the action tiles' texts and icons from the dashboard bean; the bean is
 * not observed, so later edits show only after setBusTrackDashboard or invalidateAll.
 */
public class ActivityBusTrackDashboardBindingImpl extends ActivityBusTrackDashboardBinding {

    /**
     * The layout includes no other layouts, so no included-layout table is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Start and Stop carry ids but no expressions, so mapBindings places them by id into the
        // listed slots instead of by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnStart, 10);
        sViewsWithIds.put(R.id.btnStop, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    public ActivityBusTrackDashboardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: root 0, bus number 1, id 2, capacity 3, pickup icon/text 4-5, drop 6-7,
        // breakdown 8-9, Start 10 and Stop 11 (by id).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass takes the views in its own parameter order, so the slot indexes below jump
     * around; each must match the slot the mapping gives that view.
     */
    private ActivityBusTrackDashboardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clear the binding tags that mapBindings used to find these views; Start and Stop are
        // found by id and are left untouched.
        this.breakDownImageView.setTag(null);
        this.breakDownTextView.setTag(null);
        this.busCapacityTextView.setTag(null);
        this.busIdTextView.setTag(null);
        this.busNumberTextView.setTag(null);
        this.dropImageView.setTag(null);
        this.dropTextView.setTag(null);
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.pickUpImageView.setTag(null);
        this.pickUpTextView.setTag(null);
        // Store this binding on the root so DataBindingUtil.getBinding on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the 0x2 bit, dropping a pending 0x1; executeBindings tests both with the mask 0x3,
     * so either one refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.busTrackDashboard and returns false for any other id; a value that is not
     * the bean type throws ClassCastException at the cast, while null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.busTrackDashboard == variableId) {
            setBusTrackDashboard((com.sydabex.preschool.newteacher.databinding.BusTrackDashboardBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBusTrackDashboard(@Nullable com.sydabex.preschool.newteacher.databinding.BusTrackDashboardBinding BusTrackDashboard) {
        // The field is written before the flag, so the rebind that the flag triggers reads the new
        // bean.
        this.mBusTrackDashboard = BusTrackDashboard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners of this binding about the new value; the views themselves
        // change only when the requested rebind runs.
        notifyPropertyChanged(BR.busTrackDashboard);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so no field change ever marks the
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Take and clear the flags together under the lock; a set that arrives while views are
        // being written raises new flags and is drawn on a later pass. Example: after
        // setBusTrackDashboard the flags are 0x1, and 0x1 & 0x3 = 1, so all nine values are read
        // and written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String busTrackDashboardBusNumber = null;
        java.lang.String busTrackDashboardBusId = null;
        java.lang.String busTrackDashboardBusCapacity = null;
        java.lang.String busTrackDashboardBusPickUp = null;
        int busTrackDashboardBusPickUpIcon = 0;
        java.lang.String busTrackDashboardBusDrop = null;
        int busTrackDashboardBusDropIcon = 0;
        java.lang.String busTrackDashboardBusBreakDown = null;
        int busTrackDashboardBusBreakDownIcon = 0;
        // Read the field once so every value in this pass comes from the same bean.
        com.sydabex.preschool.newteacher.databinding.BusTrackDashboardBinding busTrackDashboard = mBusTrackDashboard;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the texts null and the icon ids 0, which clears the views.
                if (busTrackDashboard != null) {
                    // read busTrackDashboard.busNumber
                    busTrackDashboardBusNumber = busTrackDashboard.getBusNumber();
                    // read busTrackDashboard.busId
                    busTrackDashboardBusId = busTrackDashboard.getBusId();
                    // read busTrackDashboard.busCapacity
                    busTrackDashboardBusCapacity = busTrackDashboard.getBusCapacity();
                    // read busTrackDashboard.busPickUp
                    busTrackDashboardBusPickUp = busTrackDashboard.getBusPickUp();
                    // read busTrackDashboard.busPickUpIcon
                    busTrackDashboardBusPickUpIcon = busTrackDashboard.getBusPickUpIcon();
                    // read busTrackDashboard.busDrop
                    busTrackDashboardBusDrop = busTrackDashboard.getBusDrop();
                    // read busTrackDashboard.busDropIcon
                    busTrackDashboardBusDropIcon = busTrackDashboard.getBusDropIcon();
                    // read busTrackDashboard.busBreakDown
                    busTrackDashboardBusBreakDown = busTrackDashboard.getBusBreakDown();
                    // read busTrackDashboard.busBreakDownIcon
                    busTrackDashboardBusBreakDownIcon = busTrackDashboard.getBusBreakDownIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Icons are set as resource ids; the texts go through TextViewBindingAdapter.setText,
            // which skips a view whose text is already equal.
            this.breakDownImageView.setImageResource(busTrackDashboardBusBreakDownIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.breakDownTextView, busTrackDashboardBusBreakDown);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.busCapacityTextView, busTrackDashboardBusCapacity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.busIdTextView, busTrackDashboardBusId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.busNumberTextView, busTrackDashboardBusNumber);
            this.dropImageView.setImageResource(busTrackDashboardBusDropIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dropTextView, busTrackDashboardBusDrop);
            this.pickUpImageView.setImageResource(busTrackDashboardBusPickUpIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pickUpTextView, busTrackDashboardBusPickUp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): busTrackDashboard
        flag 1 (0x2L): null
    flag mapping end*/
}
