/*
 * Drives the teacher absentee row by copying fields of a ViewTeacherAbenteeBean into
 * addedByTextView (staff name), addedOnTextView (added-on) and reasonTextView (reason).
 * Construction finds six views via mapBindings, strips the binding tags from the four bound ones
 * and calls invalidateAll. After that, setAbsenteeBean and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. The views change when executeBindings runs and consumes those
 * bits under the object's lock. The profile image and the seen/unseen icon are held as views, but
 * no bean value is written to them.
 */
package com.sydabex.preschool.newteacher.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sydabex.preschool.newteacher.BR;
import com.sydabex.preschool.newteacher.R;

public class CustomTeacherAbsenteeBindingImpl extends CustomTeacherAbsenteeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Lookup by id fills slots 4 and 5 for the two images, which have no binding tag in the
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivUserPic, 4);
        sViewsWithIds.put(R.id.seenUnseenIV, 5);
    }

    public CustomTeacherAbsenteeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array: slot 0 is the root, slots 1 to 3 are the tagged
        // text views, and slots 4 and 5 are the images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CustomTeacherAbsenteeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mainLinearLayout.setTag(null);
        this.reasonTextView.setTag(null);
        setRootTag(root);
        // This runs last, so every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces a full pass even when no bean has been set. In that case the texts
                // are bound to null.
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
        // BR.absenteeBean is the only accepted id; others return false, and an object of another
        // type throws ClassCastException.
        boolean variableSet = true;
        if (BR.absenteeBean == variableId) {
            setAbsenteeBean((com.sydabex.preschool.newteacher.model.ViewTeacherAbenteeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAbsenteeBean(@Nullable com.sydabex.preschool.newteacher.model.ViewTeacherAbenteeBean AbsenteeBean) {
        // Storing a new bean, or even the same one, sets bit 0 every time, so a rebind follows
        // each call.
        this.mAbsenteeBean = AbsenteeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.absenteeBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This returns false because no observable field of the bean is registered. Changes made
        // inside the bean reach the views only through another setAbsenteeBean or invalidateAll
        // call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String absenteeBeanStaffname = null;
        java.lang.String absenteeBeanAddedon = null;
        com.sydabex.preschool.newteacher.model.ViewTeacherAbenteeBean absenteeBean = mAbsenteeBean;
        java.lang.String absenteeBeanReason = null;

        // Example: invalidateAll sets 0x2, then setAbsenteeBean raises it to 0x3 before the frame.
        // One pass reads 0x3, resets the flags to 0 and binds once.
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
