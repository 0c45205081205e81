/*
 * Shows one day-care attendance record in a card by writing the bean's in-date, in-time, out-time
 * and total-hours strings into four text views. The constructor finds the views with mapBindings,
 * clears their binding tags and calls invalidateAll, so the first rebind fills them.
 * setDayCareBean stores the bean, sets dirty bit 0 and schedules a rebind. executeBindings then
 * takes and clears the bits under the lock before writing the texts. Every access to mDirtyFlags
 * is synchronized on this.
 */
package com.sydabex.preschool.newteacher.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;

import com.sydabex.preschool.newteacher.BR;
import com.sydabex.preschool.newteacher.R;

public class CustomShowDayCareBindingImpl extends CustomShowDayCareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tableLayout has no binding tag, so mapBindings finds it by id and puts it in slot 5.
        // Slot 0 is the root card, and slots 1 to 4 are the tagged text views.
        sViewsWithIds.put(R.id.tableLayout, 5);
    }
    // views
    @NonNull
    private final CardView rootCardView;

    public CustomShowDayCareBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CustomShowDayCareBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views. The
        // id-found layout in slot 5 is left as it is.
        this.dateTextView.setTag(null);
        this.inTimeTextView.setTag(null);
        this.rootCardView = (CardView) bindings[0];
        this.rootCardView.setTag(null);
        this.outTimeTextView.setTag(null);
        this.totalHoursTextView.setTag(null);
        setRootTag(root);
        // This runs last, so every field is assigned before a rebind is scheduled. It replaces the
        // all-ones starting value of mDirtyFlags with bit 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending bit 0. That is harmless, because bit 1 alone
                // passes the 0x3 test in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dayCareBean == variableId) {
            // Any other id returns false and changes nothing. A value of another type throws
            // ClassCastException.
            setDayCareBean((com.sydabex.preschool.newteacher.model.DayCareBean.LstBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDayCareBean(@Nullable com.sydabex.preschool.newteacher.model.DayCareBean.LstBean DayCareBean) {
        this.mDayCareBean = DayCareBean;
        synchronized(this) {
            // requestRebind only schedules the work, so several setter calls before the next frame
            // end in one executeBindings run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dayCareBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under one lock means that a setter running during binding sets
            // a fresh bit and causes a new rebind, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dayCareBeanInTime = null;
        java.lang.String dayCareBeanTotalHours = null;
        java.lang.String dayCareBeanOutTime = null;
        com.sydabex.preschool.newteacher.model.DayCareBean.LstBean dayCareBean = mDayCareBean;
        java.lang.String dayCareBeanInDateTime = null;

        // Example: the flags are 0x2 after construction and 0x3 after setDayCareBean, and either
        // value ANDed with 0x3 is nonzero. A null bean leaves all four strings null, so the texts
        // are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dayCareBean != null) {
                    // read dayCareBean.inTime
                    dayCareBeanInTime = dayCareBean.getInTime();
                    // read dayCareBean.totalHours
                    dayCareBeanTotalHours = dayCareBean.getTotalHours();
                    // read dayCareBean.outTime
                    dayCareBeanOutTime = dayCareBean.getOutTime();
                    // read dayCareBean.inDateTime
                    dayCareBeanInDateTime = dayCareBean.getInDateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, dayCareBeanInDateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inTimeTextView, dayCareBeanInTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.outTimeTextView, dayCareBeanOutTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalHoursTextView, dayCareBeanTotalHours);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dayCareBean
        flag 1 (0x2L): null
    flag mapping end*/
}
