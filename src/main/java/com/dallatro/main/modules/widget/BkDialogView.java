/*
 * A dialog that shows a message over the screen using the bk_dialog_loading layout and the
 * DialogTheme style by default. It cannot be dismissed by touching outside it. textView is only
 * looked up in onCreate, so setMessage works only after the dialog has been created, for example
 * by show().
 */
package com.dallatro.main.modules.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.dallatro.main.R;

/**
 * FileName BkDialogView
 * Description  全屏上层提示
 */
public class BkDialogView extends Dialog {

    public Context context;
    private TextView textView;

    public static final int DEFAULT_STYLE = R.style.DialogTheme;

    public BkDialogView(Context context) {
        this(context, DEFAULT_STYLE);
    }

    public BkDialogView(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // 点击外部不可取消
        setCanceledOnTouchOutside(false);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bk_dialog_loading);
        textView = findViewById(R.id.text_message);

    }

    public void setMessage(String text) {
        // textView is null until onCreate has run.
        textView.setText(text);
    }

    public void setMessage(int resId) {
        textView.setText(resId);
    }

    public void close() {
        // Checks isShowing so that calling close on a dialog that is already hidden does nothing.
        if (isShowing()) {
            dismiss();
        }
    }


}
