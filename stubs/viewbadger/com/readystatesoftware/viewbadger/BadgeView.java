package com.readystatesoftware.viewbadger;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the android-viewbadger library's BadgeView (not served by Maven Central): a small
 * TextView badge shown over the top-right corner of its target view.
 */
public class BadgeView extends TextView {

    /**
     * Wraps target in a FrameLayout at target's place in its parent and adds the hidden badge on
     * top. target must already have a parent.
     */
    public BadgeView(Context context, View target) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (5 * density);
        setPadding(padding, 0, padding, 0);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        setTypeface(Typeface.DEFAULT_BOLD);
        setBadgeBackgroundColor(Color.RED);
        setVisibility(View.GONE);
        ViewParent parent = target.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            int index = group.indexOfChild(target);
            ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
            group.removeView(target);
            FrameLayout container = new FrameLayout(context);
            group.addView(container, index, layoutParams);
            container.addView(target, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(this, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.END));
        } else {
            Log.e("", "BadgeView: target has no parent, badge not attached");
        }
    }

    public void setBadgeBackgroundColor(int color) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        background.setColor(color);
        setBackground(background);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
