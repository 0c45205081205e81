package com.sydabex.preschool.newteacher.support;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

/**
 * A "Please wait" progress dialog on the calling activity. getInstance gives the same object for
 * the same activity, so a show and its dismiss meet even when the callers look it up twice.
 */
public class CustomProgressBar {

    private static CustomProgressBar instance;

    Activity m_activity;
    ProgressDialog m_dialog;

    public CustomProgressBar(Activity activity) {
        m_activity = activity;
    }

    public static synchronized CustomProgressBar getInstance(Activity activity) {
        if (instance == null || instance.m_activity != activity) {
            instance = new CustomProgressBar(activity);
        }
        return instance;
    }

    public void showDialog() {
        if (m_activity.isFinishing()) {
            return;
        }
        if (m_dialog == null) {
            m_dialog = new ProgressDialog(m_activity);
            m_dialog.setMessage("Please wait...");
            m_dialog.setCancelable(false);
        }
        if (!m_dialog.isShowing()) {
            m_dialog.show();
        }
    }

    /**
     * Does nothing when the dialog is not showing.
     */
    public void dismissDialog() {
        if (m_dialog != null && m_dialog.isShowing()) {
            try {
                m_dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // The activity's window is already gone.
                Log.e("", "dismissDialog: " + e);
            }
        }
    }
}
