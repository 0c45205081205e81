/*
 * Renders one VisitorBean into the five row TextViews through a dirty-flag cycle. setVisitorBean
 * or invalidateAll sets a bit and calls requestRebind. ViewDataBinding later runs executeBindings,
 * which copies and clears the bits under the lock, reads five strings from the bean and writes
 * them with TextViewBindingAdapter. The constructor gets its views from mapBindings, clears their
 * tags and forces a first full pass through invalidateAll.
 */
package com.sydabex.preschool.newteacher.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sydabex.preschool.newteacher.BR;

/**
 * Fills the visitor row from a VisitorBean; the bean is not observed, so edits inside it show
 * only after setVisitorBean or invalidateAll.
 */
public class CustomVisitDiaryBindingImpl extends CustomVisitDiaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view here is found by id, so mapBindings locates all six views through their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    public CustomVisitDiaryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root 0, name 1, contact number 2, class 3, date 4, purpose 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CustomVisitDiaryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Each view's tag, which mapBindings used to place it in the array, is cleared once the
        // view is held in a field.
        this.addedOnTextView.setTag(null);
        this.classNameTextView.setTag(null);
        this.contactNoTextView.setTag(null);
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.purposeTextView.setTag(null);
        this.visitorNameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means rebind everything. Bit 0, the bean's bit, is left clear here, but
                // executeBindings treats either bit the same through its 0x3 mask.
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
        // Only BR.visitorBean is accepted and returns true; any other id returns false. A value of
        // the wrong type throws ClassCastException at the cast.
        if (BR.visitorBean == variableId) {
            setVisitorBean((com.sydabex.preschool.newteacher.model.VisitorBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisitorBean(@Nullable com.sydabex.preschool.newteacher.model.VisitorBean VisitorBean) {
        this.mVisitorBean = VisitorBean;
        synchronized(this) {
            // OR-ing keeps bits that are already set, so several calls before the pass runs merge
            // into one executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change first, and requestRebind then schedules the
        // view update.
        notifyPropertyChanged(BR.visitorBean);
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
            // Taking and clearing the flags together means a setter that runs during this pass
            // sets the bits again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String visitorBeanVisitorname = null;
        java.lang.String visitorBeanContactno = null;
        java.lang.String visitorBeanClassname = null;
        java.lang.String visitorBeanAddedon = null;
        java.lang.String visitorBeanPurpose = null;
        // Reading the field once keeps all five texts from the same bean, even if setVisitorBean
        // swaps it meanwhile.
        com.sydabex.preschool.newteacher.model.VisitorBean visitorBean = mVisitorBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the five strings stay null, and the texts below are cleared.
                // Example: after invalidateAll alone, dirtyFlags is 0x2; 0x2 & 0x3 is nonzero, so
                // the row is still filled.
                if (visitorBean != null) {
                    // read visitorBean.visitorname
                    visitorBeanVisitorname = visitorBean.getVisitorname();
                    // read visitorBean.contactno
                    visitorBeanContactno = visitorBean.getContactno();
                    // read visitorBean.classname
                    visitorBeanClassname = visitorBean.getClassname();
                    // read visitorBean.addedon
                    visitorBeanAddedon = visitorBean.getAddedon();
                    // read visitorBean.purpose
                    visitorBeanPurpose = visitorBean.getPurpose();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addedOnTextView, visitorBeanAddedon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.classNameTextView, visitorBeanClassname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contactNoTextView, visitorBeanContactno);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.purposeTextView, visitorBeanPurpose);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.visitorNameTextView, visitorBeanVisitorname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visitorBean
        flag 1 (0x2L): null
    flag mapping end*/
}
