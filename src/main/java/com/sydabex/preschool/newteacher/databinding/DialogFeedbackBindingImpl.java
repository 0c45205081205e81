/*
 * Locates the eleven views of dialog_feedback that have ids and hands them to
 * DialogFeedbackBinding. Because there are no variables, the dirty-flag cycle carries nothing to
 * the views. sViewsWithIds tells mapBindings which array slot each id goes to, and the constructor
 * reorders those slots into the base constructor's argument order. invalidateAll and
 * executeBindings only set and clear bit 0.
 */
package com.sydabex.preschool.newteacher.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sydabex.preschool.newteacher.R;

/**
 * Finds the views of dialog_feedback by id; the layout has no variables, the activity fills
 * the views itself.
 */
public class DialogFeedbackBindingImpl extends DialogFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a fixed slot in the bindings array, so changing a number here means
        // changing the matching index in the constructor. For example, R.id.btnSubmit is slot 11
        // and is read back as bindings[11] for the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 1);
        sViewsWithIds.put(R.id.closeImageView, 2);
        sViewsWithIds.put(R.id.classTextView, 3);
        sViewsWithIds.put(R.id.divisionTextView, 4);
        sViewsWithIds.put(R.id.commentTextView, 5);
        sViewsWithIds.put(R.id.showTeacherImageView, 6);
        sViewsWithIds.put(R.id.showReplyLayout, 7);
        sViewsWithIds.put(R.id.showReplyTextView, 8);
        sViewsWithIds.put(R.id.replyLinearLayout, 9);
        sViewsWithIds.put(R.id.replyEditText, 10);
        sViewsWithIds.put(R.id.btnSubmit, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    public DialogFeedbackBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: root 0, then the id views in layout order 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogFeedbackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observable fields this binding watches. None are registered, which
        // fits onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other views were found by id and keep whatever tag
        // the layout gives them.
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 only marks a full rebind, since there is no variable bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True only between invalidateAll and the next executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no id is accepted.
        return false;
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
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
