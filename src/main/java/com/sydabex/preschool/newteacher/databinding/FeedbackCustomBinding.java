/*
 * Abstract binding for a feedback row. It holds the four TextViews and the TableLayout of
 * feedback_custom as public final fields, plus the FeedbackBean being shown.
 * FeedbackCustomBindingImpl implements setFeedbackBean and writes the bean's fields into the
 * views, while getFeedbackBean returns mFeedbackBean. All inflate and bind factories go through
 * ViewDataBinding with R.layout.feedback_custom, and those without a component use
 * DataBindingUtil.getDefaultComponent.
 */
package com.sydabex.preschool.newteacher.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import com.sydabex.preschool.newteacher.R;
import com.sydabex.preschool.newteacher.model.FeedbackBean;

/**
 * Row of feedback_custom: student, class and division, date and comment of one feedback, the
 * table that holds them, and the feedback bean.
 */
public abstract class FeedbackCustomBinding extends ViewDataBinding {
    @NonNull
    public final TextView classDivisionTextView;
    @NonNull
    public final TextView commentTextView;
    @NonNull
    public final TextView dateTextView;
    @NonNull
    public final TableLayout feedbackTableLayout;
    @NonNull
    public final TextView studentNameTextView;
    /**
     * Null until setFeedbackBean runs.
     */
    @Bindable
    protected FeedbackBean mFeedbackBean;

    /**
     * The views arrive in alphabetical order of their names. classDivisionTextView,
     * commentTextView and dateTextView are all TextViews, so a subclass that swaps them still
     * compiles but shows text in the wrong place.
     */
    protected FeedbackCustomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView classDivisionTextView, TextView commentTextView, TextView dateTextView, TableLayout feedbackTableLayout, TextView studentNameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classDivisionTextView = classDivisionTextView;
        this.commentTextView = commentTextView;
        this.dateTextView = dateTextView;
        this.feedbackTableLayout = feedbackTableLayout;
        this.studentNameTextView = studentNameTextView;
    }

    public abstract void setFeedbackBean(@Nullable FeedbackBean feedbackBean);

    @Nullable
    public FeedbackBean getFeedbackBean() {
        // Returns only the stored field; the views show this bean after the next executeBindings
        // pass.
        return mFeedbackBean;
    }

    @NonNull
    public static FeedbackCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false suits a list adapter that adds the row later; root then only supplies
        // the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeedbackCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FeedbackCustomBinding>inflateInternal(inflater, R.layout.feedback_custom, root, attachToRoot, component);
    }

    @NonNull
    public static FeedbackCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeedbackCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FeedbackCustomBinding>inflateInternal(inflater, R.layout.feedback_custom, null, false, component);
    }

    public static FeedbackCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedbackCustomBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated feedback_custom, and the result is cast to this
        // type.
        return (FeedbackCustomBinding) bind(component, view, R.layout.feedback_custom);
    }
}
