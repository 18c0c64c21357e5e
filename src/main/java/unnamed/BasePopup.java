package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * A popup shown as a dialog at the bottom of the screen; a subclass inflates its content into
 * contentContainer.
 */
public class BasePopup {

    public final Context context;
    public final Dialog dialog;
    public PickerConfig config;
    public ViewGroup contentContainer;
    /** The view that opened the popup, handed to the select listener; null when none did. */
    public View clickView;

    public BasePopup(Context context) {
        this.context = context;
        this.dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** The back key closes the dialog only when the config allows it. */
    public void setDialogOutSideCancelable() {
        dialog.setCancelable(config == null || config.cancelable);
    }

    public void initViews() {
        contentContainer = new FrameLayout(context);
        dialog.setContentView(contentContainer);
    }

    public void initAnim() {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(android.R.style.Animation_InputMethod);
        }
    }

    public void initEvents() {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    /** A tap outside closes the popup when both this and isOutsideTouchable allow it. */
    public void setOutSideCancelable(boolean cancelable) {
        dialog.setCanceledOnTouchOutside(cancelable && isOutsideTouchable());
    }

    public boolean isOutsideTouchable() {
        return true;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
