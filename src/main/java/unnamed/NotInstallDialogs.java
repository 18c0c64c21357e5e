/*
 * Shows a centered dialog with a fixed message, part of which is drawn in an accent color. The
 * close button only dismisses the dialog. The confirm button dismisses it and then calls onConfirm
 * on the callback if one was given. Both buttons report the click to the Tracker analytics call
 * before acting.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.widget.dialog.TsBaseCenterDialog;
import com.module.core.user.R;

/**
 * Desc 未安装微信弹窗
 */
public class NotInstallDialogs {

    public static void showDialog(Context pContext, PayCallback mPayCallBack) {
        TsBaseCenterDialog mDialog = new TsBaseCenterDialog(pContext, R.layout.bk_dialog_not_install_wx);
        View view = mDialog.getDialogView();
        View closeView = view.findViewById(R.id.not_install_close);
        closeView.setOnClickListener(v -> onCloseClick(mDialog, v));

        View commitView = view.findViewById(R.id.not_install_commit);

        commitView.setOnClickListener(v -> onCommitClick(mDialog, mPayCallBack, v));
        TextView contentView = view.findViewById(R.id.not_install_content);
        String msg = "您未安装微信，请安装后再支付\n或选择支付宝支付";
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(msg);
        ForegroundColorSpan spanComment1 =
                new ForegroundColorSpan(pContext.getResources().getColor(R.color.color_order_continue));
        // The span covers characters 1 through 6 of msg using fixed offsets, so changing the
        // message text also means changing these offsets.
        stringBuilder.setSpan(spanComment1, 1, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.setText(stringBuilder);
        mDialog.setTouchOut(false);
        mDialog.setCancel(false);
        mDialog.show();
    }

    public static void onCommitClick(TsBaseCenterDialog mDialog, PayCallback mPayCallBack, View v) {
        Tracker.onClick(v);
        mDialog.dismiss();
        // A null callback is allowed, and the dialog then simply closes.
        if (mPayCallBack != null) {
            mPayCallBack.onConfirm();
        }
    }

    public static void onCloseClick(TsBaseCenterDialog mDialog, View v) {
        Tracker.onClick(v);
        mDialog.dismiss();
    }

}
