package com.comm.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * Shared part of the centre and bottom dialogs: a title-less dialog on a transparent window that
 * shows one layout, with helpers to fill its views by id. The layout is inflated at once, so
 * views can be filled before the first show.
 */
public abstract class TsBaseDialog extends Dialog {

    private final View dialogView;

    /** Window of the page below; its system-bar flags are copied so showing does not change them. */
    private Window hostWindow;

    public TsBaseDialog(@NonNull Context context, @LayoutRes int layoutId) {
        super(context);
        dialogView = LayoutInflater.from(context).inflate(layoutId, null, false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(dialogView);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** Size and gravity of the window, applied each time the dialog starts. */
    protected abstract void applyWindowLayout(@NonNull Window window);

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window == null) {
            return;
        }
        applyWindowLayout(window);
        if (hostWindow != null) {
            window.getDecorView().setSystemUiVisibility(hostWindow.getDecorView().getSystemUiVisibility());
        }
    }

    /** Root of the dialog's layout. */
    public View getDialogView() {
        return dialogView;
    }

    /**
     * Same lookup as Dialog.findViewById, marked non-null for callers that expect the view to be
     * in the layout (a missing id fails when the result is used).
     */
    @NonNull
    @Override
    public <T extends View> T findViewById(@IdRes int id) {
        return super.findViewById(id);
    }

    /** The view with this id in the layout, or null. */
    public View getView(@IdRes int id) {
        return dialogView.findViewById(id);
    }

    /** Sets the text of the TextView with this id. */
    public void setText(@IdRes int id, CharSequence text) {
        View view = getView(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    /** Sets the text of the TextView with this id from HTML. */
    @SuppressWarnings("deprecation")
    public void setHtmlText(@IdRes int id, String html) {
        setText(id, Html.fromHtml(html == null ? "" : html));
    }

    /** Sets the click listener of the view with this id. */
    public void setOnClickListener(@IdRes int id, View.OnClickListener listener) {
        View view = getView(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /** Sets the visibility (View.VISIBLE, GONE or INVISIBLE) of the view with this id. */
    public void setVisibility(@IdRes int id, int visibility) {
        View view = getView(id);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /** Window of the page the dialog is shown over, whose system-bar flags the dialog copies. */
    public void setWindow(Window window) {
        hostWindow = window;
    }

    /** Whether the back key closes the dialog. */
    public void setCancel(boolean cancel) {
        setCancelable(cancel);
    }

    /** Whether a touch outside the layout closes the dialog. */
    public void setTouchOut(boolean touchOut) {
        setCanceledOnTouchOutside(touchOut);
    }
}
