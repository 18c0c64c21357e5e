package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.dallatro.main.R;
import com.dallatro.weather.constant.BkGlobalConstant;

/**
 * The first-start privacy consent dialog: the privacy text with links to the user agreement and
 * the privacy policy, "agree" and "disagree". It cannot be dismissed any other way.
 */
public final class ProtocolDialogHelper {

    private static volatile ProtocolDialogHelper instance;

    /** The dialog on screen, so a second request while it shows does not stack another. */
    private Dialog showing;

    private ProtocolDialogHelper() {
    }

    public static ProtocolDialogHelper getInstance() {
        if (instance == null) {
            synchronized (ProtocolDialogHelper.class) {
                if (instance == null) {
                    instance = new ProtocolDialogHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Shows the dialog over activity. Nothing is shown (and listener is not called) when the
     * activity is null or finishing, or when the dialog is already on screen.
     */
    public void showProtocolDialog(FragmentActivity activity, ProtocolDialogListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (showing != null && showing.isShowing()) {
            return;
        }
        Dialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.protocol_dialog_title)
                .setView(buildContent(activity))
                .setCancelable(false)
                .setPositiveButton(R.string.protocol_agree, (d, which) -> {
                    showing = null;
                    if (listener != null) {
                        listener.onYesClick();
                    }
                })
                .setNegativeButton(R.string.protocol_disagree, (d, which) -> {
                    showing = null;
                    if (listener != null) {
                        listener.onNoClick();
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(false);
        showing = dialog;
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && showing == dialog) {
                dialog.dismiss();
                showing = null;
            }
        });
        dialog.show();
    }

    /**
     * The privacy text, scrollable, with the two agreement names as links to their pages.
     */
    private View buildContent(FragmentActivity activity) {
        String message = activity.getString(R.string.protocol_dialog_message);
        SpannableString text = new SpannableString(message);
        link(activity, text, activity.getString(R.string.protocol_user_agreement), BkGlobalConstant.PRIVACY_USER_H5);
        link(activity, text, activity.getString(R.string.protocol_privacy_policy), BkGlobalConstant.PRIVACY_NEW_PROTOCOL_H5);

        TextView textView = new TextView(activity);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                activity.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding / 2, padding, 0);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        ScrollView scrollView = new ScrollView(activity);
        scrollView.addView(textView);
        return scrollView;
    }

    /**
     * Makes every occurrence of name in text open url.
     */
    private static void link(FragmentActivity activity, SpannableString text, String name, String url) {
        String message = text.toString();
        int start = message.indexOf(name);
        while (start >= 0) {
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    HotStartHandler.openWebPage(activity, url);
                }
            }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = message.indexOf(name, start + name.length());
        }
    }
}
