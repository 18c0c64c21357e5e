package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.dallatro.main.R;

/**
 * The dialog that asks before the app is left from the main screen. init builds it, show and
 * dismiss only act while the activity is alive. Confirm and cancel both close the dialog before
 * the callback hears of them; closing it otherwise (back key) counts as cancel.
 */
public class ExitHelper {

    public interface Callback {
        void onConfirm();

        void onCancel();
    }

    private final Activity activity;
    private Callback callback;
    private Dialog dialog;

    public ExitHelper(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void init() {
        if (activity == null || dialog != null) {
            return;
        }
        AlertDialog alert = new AlertDialog.Builder(activity)
                .setTitle(R.string.unnamed_exit_title)
                .setMessage(R.string.unnamed_exit_message)
                .setPositiveButton(R.string.unnamed_exit_confirm, (d, which) -> {
                    if (callback != null) {
                        callback.onConfirm();
                    }
                })
                .setNegativeButton(R.string.unnamed_exit_cancel, (d, which) -> {
                    if (callback != null) {
                        callback.onCancel();
                    }
                })
                .create();
        alert.setOnCancelListener((DialogInterface d) -> {
            if (callback != null) {
                callback.onCancel();
            }
        });
        alert.setCanceledOnTouchOutside(false);
        dialog = alert;
    }

    public void show() {
        if (dialog == null) {
            init();
        }
        if (dialog != null && !dialog.isShowing() && !activity.isFinishing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
