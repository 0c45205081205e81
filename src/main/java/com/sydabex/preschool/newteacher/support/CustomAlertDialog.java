package com.sydabex.preschool.newteacher.support;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A message dialog with an OK button. The type is kept as given; every type looks the same.
 */
public class CustomAlertDialog {

    Context m_context;
    int m_type;

    public CustomAlertDialog(Context context, int type) {
        m_context = context;
        m_type = type;
    }

    public void showDialog(String message) {
        new AlertDialog.Builder(m_context)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }
}
