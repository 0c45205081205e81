/*
 * Binds a ViewTeacherAbenteeBean into the admin absentee row: the staff name goes to
 * addedByTextView, the added-on value to addedOnTextView and the reason to reasonTextView. The
 * constructor maps six views, clears the tags on the four it binds and calls invalidateAll, so the
 * first rebind runs. setAbsenteeBean sets dirty bit 0 and schedules a rebind. executeBindings
 * takes and clears the bits under the lock, then reads the bean once and sets the three texts. The
 * two image views are held in the binding but receive no data here.
 */
package com.sydabex.preschool.newteacher.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sydabex.preschool.newteacher.BR;
import com.sydabex.preschool.newteacher.R;

public class CustomStaffAbsenteeForAdminBindingImpl extends CustomStaffAbsenteeForAdminBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // ivUserPic and seenUnseenIV carry no binding tag, so they are located by id into slots 4
        // and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivUserPic, 4);
        sViewsWithIds.put(R.id.seenUnseenIV, 5);
    }

    public CustomStaffAbsenteeForAdminBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root mainLinearLayout, slots 1 to 3 are the tagged text views, and slots 4
        // and 5 are the images found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CustomStaffAbsenteeForAdminBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        this.addedByTextView.setTag(null);
        this.addedOnTextView.setTag(null);
        // Only tagged views are cleared. The two image views, found by id, are skipped.
        this.mainLinearLayout.setTag(null);
        this.reasonTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending bit 0, yet bit 1 alone triggers the same full
                // rebind.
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
        if (BR.absenteeBean == variableId) {
            setAbsenteeBean((com.sydabex.preschool.newteacher.model.ViewTeacherAbenteeBean) variable);
        }
        else {
            variableSet = false;
        }
            // Returning false tells the caller that the id names no variable of this layout.
            return variableSet;
    }

    @Override
    public void setAbsenteeBean(@Nullable com.sydabex.preschool.newteacher.model.ViewTeacherAbenteeBean AbsenteeBean) {
        this.mAbsenteeBean = AbsenteeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.absenteeBean);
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
            dirtyFlags = mDirtyFlags;
            // Reading and resetting the bits together means that a bean set during binding raises
            // a new bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String absenteeBeanStaffname = null;
        java.lang.String absenteeBeanAddedon = null;
        com.sydabex.preschool.newteacher.model.ViewTeacherAbenteeBean absenteeBean = mAbsenteeBean;
        java.lang.String absenteeBeanReason = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (absenteeBean != null) {
                    // read absenteeBean.staffname
                    absenteeBeanStaffname = absenteeBean.getStaffname();
                    // read absenteeBean.addedon
                    absenteeBeanAddedon = absenteeBean.getAddedon();
                    // read absenteeBean.reason
                    absenteeBeanReason = absenteeBean.getReason();
                }
        }
        // Example: flags of 0x1 after a bean change, or 0x2 after invalidateAll, both give a
        // nonzero AND with 0x3. Flags of 0x0 would skip all three setText calls.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addedByTextView, absenteeBeanStaffname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addedOnTextView, absenteeBeanAddedon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reasonTextView, absenteeBeanReason);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): absenteeBean
        flag 1 (0x2L): null
    flag mapping end*/
}
