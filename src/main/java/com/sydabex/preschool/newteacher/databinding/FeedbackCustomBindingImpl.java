/*
 * Shows one FeedbackBean in the row through the ViewDataBinding dirty-flag cycle. setFeedbackBean
 * and invalidateAll each set a bit and request a rebind. executeBindings takes and clears the bits
 * under the lock, reads the student name, class, division, date and comment, joins class and
 * division into one string, and writes four TextViews. The TableLayout is found by id only and is
 * never written here.
 */
package com.sydabex.preschool.newteacher.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sydabex.preschool.newteacher.BR;
import com.sydabex.preschool.newteacher.R;

/**
 * Fills the feedback row from a FeedbackBean; the bean is not observed, so edits inside it show
 * only after setFeedbackBean or invalidateAll.
 */
public class FeedbackCustomBindingImpl extends FeedbackCustomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the table is mapped by id, to slot 5; mapBindings places the root and the four
        // tagged TextViews in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feedbackTableLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    public FeedbackCustomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root 0, student 1, class and division 2, date 3, comment 4, table 5 (by id).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeedbackCustomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TableLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Tags of the views held in fields are cleared after mapping, while the table's tag is
        // left as it is.
        this.classDivisionTextView.setTag(null);
        this.commentTextView.setTag(null);
        this.dateTextView.setTag(null);
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.studentNameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces a full pass, and bit 0 belongs to the bean.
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
        // Only BR.feedbackBean returns true; other ids return false. A value that is not a
        // FeedbackBean throws ClassCastException.
        if (BR.feedbackBean == variableId) {
            setFeedbackBean((com.sydabex.preschool.newteacher.model.FeedbackBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedbackBean(@Nullable com.sydabex.preschool.newteacher.model.FeedbackBean FeedbackBean) {
        this.mFeedbackBean = FeedbackBean;
        synchronized(this) {
            // The OR keeps earlier bits, so several sets before the pass yield one executeBindings
            // that shows the last bean.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding are notified first, then the pass that updates the views is
        // scheduled.
        notifyPropertyChanged(BR.feedbackBean);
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
            // Copying and clearing together lets a set during this pass mark the flags again and
            // trigger a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedbackBeanStudentName = null;
        java.lang.String feedbackBeanClassname = null;
        java.lang.String feedbackBeanDivisionname = null;
        java.lang.String feedbackBeanAddedon = null;
        java.lang.String feedbackBeanComment = null;
        java.lang.String feedbackBeanClassnameJavaLangStringFeedbackBeanDivisionname = null;
        // One read of the field keeps every text from the same bean.
        com.sydabex.preschool.newteacher.model.FeedbackBean feedbackBean = mFeedbackBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves every string null, so all four texts are cleared, the
                // combined one included.
                if (feedbackBean != null) {
                    // read feedbackBean.studentName
                    feedbackBeanStudentName = feedbackBean.getStudentName();
                    // read feedbackBean.classname
                    feedbackBeanClassname = feedbackBean.getClassname();
                    // read feedbackBean.divisionname
                    feedbackBeanDivisionname = feedbackBean.getDivisionname();
                    // read feedbackBean.addedon
                    feedbackBeanAddedon = feedbackBean.getAddedon();
                    // read feedbackBean.comment
                    feedbackBeanComment = feedbackBean.getComment();
                    // class and division as "<class> - <division>"
                    feedbackBeanClassnameJavaLangStringFeedbackBeanDivisionname = ((feedbackBeanClassname) + (" - ")) + (feedbackBeanDivisionname);
                }
        }
        // Example: class "Nursery" and division "A" give the text "Nursery - A" in
        // classDivisionTextView. Both bits go through the same 0x3 mask, so invalidateAll, which
        // sets 0x2, refreshes all four views.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.classDivisionTextView, feedbackBeanClassnameJavaLangStringFeedbackBeanDivisionname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentTextView, feedbackBeanComment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, feedbackBeanAddedon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.studentNameTextView, feedbackBeanStudentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackBean
        flag 1 (0x2L): null
    flag mapping end*/
}
