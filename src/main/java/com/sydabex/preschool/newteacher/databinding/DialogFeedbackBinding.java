/*
 * Abstract binding for the feedback dialog layout. It declares no bindable variables and only
 * exposes its eleven views as public final fields, which the calling code fills and wires up.
 * DialogFeedbackBindingImpl finds each view by id and passes them to the protected constructor.
 * The static inflate and bind factories all route to ViewDataBinding with
 * R.layout.dialog_feedback, and the variants without a component use
 * DataBindingUtil.getDefaultComponent.
 */
package com.sydabex.preschool.newteacher.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydabex.preschool.newteacher.R;

/**
 * Views of the feedback conversation dialog (dialog_feedback): student, class, division,
 * comment, attached image, the sent reply and the reply box.
 */
public abstract class DialogFeedbackBinding extends ViewDataBinding {
    /**
     * The views are assigned once in the constructor and never replaced, so references that
     * callers hold stay valid for the life of the binding.
     */
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final TextView classTextView;
    @NonNull
    public final ImageView closeImageView;
    @NonNull
    public final TextView commentTextView;
    @NonNull
    public final TextView divisionTextView;
    @NonNull
    public final EditText replyEditText;
    @NonNull
    public final LinearLayout replyLinearLayout;
    @NonNull
    public final LinearLayout showReplyLayout;
    @NonNull
    public final TextView showReplyTextView;
    @NonNull
    public final ImageView showTeacherImageView;
    @NonNull
    public final TextView titleTextView;

    /**
     * The arguments follow the field names in alphabetical order, not the layout order. A subclass
     * must pass each view in the matching position: most are TextViews, so a swap would still
     * compile.
     */
    protected DialogFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, TextView classTextView, ImageView closeImageView, TextView commentTextView, TextView divisionTextView, EditText replyEditText, LinearLayout replyLinearLayout, LinearLayout showReplyLayout, TextView showReplyTextView, ImageView showTeacherImageView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.classTextView = classTextView;
        this.closeImageView = closeImageView;
        this.commentTextView = commentTextView;
        this.divisionTextView = divisionTextView;
        this.replyEditText = replyEditText;
        this.replyLinearLayout = replyLinearLayout;
        this.showReplyLayout = showReplyLayout;
        this.showReplyTextView = showReplyTextView;
        this.showTeacherImageView = showTeacherImageView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the dialog root to root at once; false only borrows root's layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFeedbackBinding>inflateInternal(inflater, R.layout.dialog_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is detached and takes no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogFeedbackBinding>inflateInternal(inflater, R.layout.dialog_feedback, null, false, component);
    }

    public static DialogFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated dialog_feedback, and the returned binding is cast
        // to this type.
        return (DialogFeedbackBinding) bind(component, view, R.layout.dialog_feedback);
    }
}
