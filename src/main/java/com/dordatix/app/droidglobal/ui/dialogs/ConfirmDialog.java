/*
 * Wraps an AlertDialog.Builder: title and body pass straight to it. build adds an OK button that
 * runs the action and a fixed CANCEL button with no action. build only creates the dialog, so the
 * caller must still call show.
 */
package com.dordatix.app.droidglobal.ui.dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks before an action: the OK button runs it, Cancel closes the dialog.
 */
public class ConfirmDialog {

    AlertDialog.Builder builder;

    public ConfirmDialog(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public ConfirmDialog setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ConfirmDialog setBody(String body) {
        builder.setMessage(body);
        return this;
    }

    public AlertDialog build(String okText, final OnPressOK onPressOK) {
        return builder.setPositiveButton(okText, (dialog, which) -> onPressOK.run())
                .setNegativeButton("CANCEL", null)
                .create();
    }
}
