/*
 * Applies a ClassSelectionBean to the dialog's three views through a two-bit dirty mask.
 * setClassSelection, which setVariable also calls, sets bit 0x1, and invalidateAll sets bit 0x2.
 * requestRebind later runs executeBindings, which takes and clears the mask under the lock, reads
 * the bean's three getters and writes the results to the label, the spinner prompt and the button.
 * Either bit alone reapplies all three texts.
 */
package com.sydabex.preschool.newteacher.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sydabex.preschool.newteacher.BR;

/**
 * Sets the label, the spinner's prompt and the Search button's text from a ClassSelectionBean;
 * the bean is not observed, so later edits show only after setClassSelection or invalidateAll.
 */
public class CustomClassSelectionBindingImpl extends CustomClassSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    public CustomClassSelectionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, label 1, spinner 2, Search button 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomClassSelectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order (spinner, label, button), not the slot order, so
        // slot 2 comes first.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        this.classSpinner.setTag(null);
        this.classTextView.setTag(null);
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.searchButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1, which does no harm since 0x2
                // alone reapplies everything.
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
        if (BR.classSelection == variableId) {
            // The cast throws ClassCastException if the value is not a ClassSelectionBean; null
            // passes through.
            setClassSelection((com.sydabex.preschool.newteacher.databinding.ClassSelectionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassSelection(@Nullable com.sydabex.preschool.newteacher.databinding.ClassSelectionBean ClassSelection) {
        this.mClassSelection = ClassSelection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its classSelection property changed, then asks for
        // a rebind so the views follow.
        notifyPropertyChanged(BR.classSelection);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not registered as a watched field, so its own change notices never reach
        // here; returning false means they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String classSelectionClassTextView = null;
        java.lang.String classSelectionSelectClass = null;
        java.lang.String classSelectionSearch = null;
        com.sydabex.preschool.newteacher.databinding.ClassSelectionBean classSelection = mClassSelection;

        // Worked masks: after invalidateAll the flags are 0x2 and 0x2 & 0x3 = 0x2, so the texts
        // are read; after setClassSelection alone they are 0x1 and 0x1 & 0x3 = 0x1, so they are
        // also read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the three locals stay null and null is written to the views.
                if (classSelection != null) {
                    // read classSelection.classTextView
                    classSelectionClassTextView = classSelection.getClassTextView();
                    // read classSelection.selectClass
                    classSelectionSelectClass = classSelection.getSelectClass();
                    // read classSelection.search
                    classSelectionSearch = classSelection.getSearch();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.classSpinner.setPrompt(classSelectionSelectClass);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.classTextView, classSelectionClassTextView);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchButton, classSelectionSearch);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classSelection
        flag 1 (0x2L): null
    flag mapping end*/
}
