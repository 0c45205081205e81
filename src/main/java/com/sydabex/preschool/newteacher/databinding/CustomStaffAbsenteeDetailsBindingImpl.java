/*
 * Fills a three-line absentee row from a ViewTeacherAbenteeBean, putting the staff name, added-on
 * value and reason into their text views. The constructor collects the root LinearLayout and the
 * three tagged text views with mapBindings, clears their tags and calls invalidateAll, so the
 * first frame binds. setAbsenteeBean, called directly or via setVariable, stores the bean, sets
 * dirty bit 0 and schedules a rebind. executeBindings later consumes the bits under the lock and
 * pushes the strings. All reads and writes of mDirtyFlags are synchronized on this.
 */
package com.sydabex.preschool.newteacher.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sydabex.preschool.newteacher.BR;

public class CustomStaffAbsenteeDetailsBindingImpl extends CustomStaffAbsenteeDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Every view here is found by its binding tag, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    public CustomStaffAbsenteeDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 holds the root layout. As the super call shows, slot 1 feeds
        // teacherNameTextView, slot 2 dateTextView and slot 3 reasonTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomStaffAbsenteeDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.dateTextView.setTag(null);
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.reasonTextView.setTag(null);
        this.teacherNameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the invalidate-all bit. It alone passes the 0x3 check, so all three
                // texts are read again.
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
            return variableSet;
    }

    @Override
    public void setAbsenteeBean(@Nullable com.sydabex.preschool.newteacher.model.ViewTeacherAbenteeBean AbsenteeBean) {
        this.mAbsenteeBean = AbsenteeBean;
        synchronized(this) {
            // The bean is stored before the bit is set under the lock, so the executeBindings pass
            // that sees bit 0 reads the new bean.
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
            // Clearing inside the same lock means that a setter call arriving after this point
            // raises a fresh bit and another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String absenteeBeanStaffname = null;
        java.lang.String absenteeBeanAddedon = null;
        com.sydabex.preschool.newteacher.model.ViewTeacherAbenteeBean absenteeBean = mAbsenteeBean;
        java.lang.String absenteeBeanReason = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the three strings stay null, so the views are cleared and do
                // not keep the previous row's text.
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

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, absenteeBeanAddedon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reasonTextView, absenteeBeanReason);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.teacherNameTextView, absenteeBeanStaffname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): absenteeBean
        flag 1 (0x2L): null
    flag mapping end*/
}
