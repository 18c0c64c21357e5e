/*
 * Wraps a centred dialog built from the safety verification layout and turns its outcome into
 * ProgressListener calls. Confirming dismisses the dialog first, then reports onStart followed by
 * onSuccess with an empty string. Cancelling reports onError with "cancel".
 */
package com.module.core.pay.widget.dialog;

import android.view.LayoutInflater;

import androidx.activity.ComponentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.comm.widget.dialog.TsBaseCenterDialog;
import com.module.core.user.R;
import com.module.core.user.databinding.BkLayoutSafetyVerificationFirstBinding;

import unnamed.ProgressListener;

/**
 * Asks the member to confirm before a channel is bound: confirming reports onStart then
 * onSuccess, closing it otherwise reports onError.
 */
public class BkSafetyVerificationFirstDialog {

    private final TsBaseCenterDialog dialog;

    public BkSafetyVerificationFirstDialog(ComponentActivity activity, ProgressListener listener) {
        dialog = new TsBaseCenterDialog(activity, R.layout.bk_layout_safety_verification_first);
        BkLayoutSafetyVerificationFirstBinding binding = BkLayoutSafetyVerificationFirstBinding.bind(dialog.getDialogView());
        binding.safetyConfirm.setOnClickListener(v -> {
            Tracker.onClick(v);
            dialog.dismiss();
            if (listener != null) {
                listener.onStart();
                listener.onSuccess("");
            }
        });
        // With a null listener, neither path reports anything, though confirming still closes the
        // dialog.
        dialog.setOnCancelListener(d -> {
            if (listener != null) {
                listener.onError("cancel");
            }
        });
    }

    /**
     * Nothing appears until this is called; the constructor only builds and wires the dialog.
     */
    public void show() {
        dialog.show();
    }
}
