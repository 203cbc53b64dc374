/*
 * Each way of answering (OK, Cancel or cancelling the dialog) goes through answer, which reports
 * to the listener at most once per dialog instance.
 */
package com.briteza.siss.message.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.briteza.siss.R;

/**
 * A yes/no question; the listener hears the answer (false also when the dialog is cancelled)
 * together with the bundle it was given.
 */
public class ConfirmDialog extends AlertDialog {

    private final ConfirmDialogListener listener;
    private final Bundle bundle;
    /**
     * Set by the first answer; later button clicks or cancels, even after the dialog is shown
     * again, are ignored.
     */
    private boolean answered;

    public ConfirmDialog(Context context, int titleRes, int messageRes, Bundle bundle, ConfirmDialogListener listener, boolean showCancel) {
        // Both resources are resolved to strings here, before the dialog is built.
        this(context, context.getString(titleRes), context.getString(messageRes), bundle, listener, showCancel);
    }

    public ConfirmDialog(Context context, String title, String message, Bundle bundle, ConfirmDialogListener listener, boolean showCancel) {
        super(context);
        this.listener = listener;
        this.bundle = bundle;
        if (title != null) {
            setTitle(title);
        }
        setMessage(message);
        setButton(BUTTON_POSITIVE, context.getString(R.string.confirm_ok), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                answer(true);
            }
        });
        // Without the Cancel button the user can still cancel, for example with the back key,
        // which reports false through the cancel listener.
        if (showCancel) {
            setButton(BUTTON_NEGATIVE, context.getString(R.string.confirm_cancel), new OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    answer(false);
                }
            });
        }
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                answer(false);
            }
        });
    }

    private void answer(boolean confirmed) {
        if (answered) {
            return;
        }
        answered = true;
        // With no listener the answer is dropped, but answered is still set.
        if (listener != null) {
            listener.onResult(confirmed, bundle);
        }
    }

    public interface ConfirmDialogListener {
        /**
         * bundle is the one given to the constructor, handed back as given.
         */
        void onResult(boolean confirmed, Bundle bundle);
    }
}
