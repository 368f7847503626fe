/*
 * Shows user messages as alert dialogs, toasts or a snackbar. The dialogs cannot be cancelled, so
 * only the OK button closes them. At most one snackbar is kept in a static field: while it is
 * visible, new messages update its text in place, and hideSnackBar dismisses it and clears the
 * field.
 */
package com.jaltatec.util;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.jaltatec.R;

public class Notification {

    /**
     * A single static snackbar shared by all callers. It holds a reference to the last view it was
     * made on until it is hidden.
     */
    private static Snackbar mSnackbar;

    /**
     * The OK handler only dismisses the dialog, so the message simply closes with no further
     * action.
     */
    public static void showMessage(Context context, String msg) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(context.getString(R.string.app_name))
                .setMessage(msg)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                })
                .create();

        alertDialog.show();
    }

    /**
     * The caller's listener runs when OK is pressed. Because the dialog cannot be cancelled, that
     * button is the only way to close it.
     */
    public static void showMessage(Context context, String msg, DialogInterface.OnClickListener onClickListener) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(context.getString(R.string.app_name))
                .setMessage(msg)
                .setPositiveButton("OK", onClickListener)
                .create();

        alertDialog.show();
    }

    public static void showToast(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showSnackBar(Context context, View view, String msg, int gravity) {
        // While a snackbar is visible, only its text and gravity change. The view and context
        // passed in are then ignored, so the message stays on the view it was first shown on.
        if (mSnackbar != null && mSnackbar.isShown()) {
            View snackbarView = mSnackbar.getView();
            TextView tv = snackbarView.findViewById(R.id.snackbar_text);
            tv.setGravity(gravity);
            tv.setText(msg);
        } else {
            // LENGTH_INDEFINITE keeps the snackbar up until hideSnackBar is called.
            mSnackbar = Snackbar
                    .make(view, msg, Snackbar.LENGTH_INDEFINITE);
            View snackbarView = mSnackbar.getView();
            final int sbColor = ContextCompat.getColor(context, R.color.colorWhite);
            snackbarView.setBackgroundColor(sbColor);
            TextView tv = snackbarView.findViewById(R.id.snackbar_text);
            // New snackbars get white backgrounds and red text; updates keep whatever styling the
            // existing one has.
            tv.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
            tv.setGravity(gravity);
            mSnackbar.show();
        }
    }

    public static void hideSnackBar() {
        if (mSnackbar != null) {
            // The reference is dropped after dismissal, so it no longer holds the screen it was
            // shown on. The next showSnackBar then builds a new one.
            mSnackbar.dismiss();
            mSnackbar = null;
        }
    }
}
