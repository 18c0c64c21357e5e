/*
 * A centered dialog that cannot be cancelled and shows download progress as a bar and a percentage
 * label. The views are bound in onCreate, which runs when the dialog is first shown. setProgress
 * writes only to views that are already bound, so calls made before the first show are dropped
 * instead of failing.
 */
package com.dallatro.main.updateVersion;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dallatro.main.R;
import com.comm.widget.dialog.TsBaseCenterDialog;

public class BkUpgradeDownloadingDialog extends TsBaseCenterDialog {

    private final String TAG = BkUpgradeDownloadingDialog.class.getSimpleName();
    //进度条
    private ProgressBar updatingProgressBar;
    private TextView percentTxt;
    private String path;

    public BkUpgradeDownloadingDialog(Context context) {
        super(context, R.layout.bk_version_updating_dialog);
    }

    /**
     * 初始化View
     */
    private void initView() {
        updatingProgressBar = findViewById(R.id.version_update_progress_bar);
        percentTxt = findViewById(R.id.version_download_percent_txt);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

    }


    /**
     * 设置进度
     */
    public void setProgress(int progress) {
        // Each update also makes both views visible. For example, progress 42 sets the bar to 42,
        // and the label shows the completed text followed by 42%.
        if (updatingProgressBar != null) {
            updatingProgressBar.setVisibility(View.VISIBLE);
            updatingProgressBar.setProgress(progress);
        }

        if (percentTxt != null) {
            percentTxt.setVisibility(View.VISIBLE);
            percentTxt.setText("已完成" + progress + "%");
        }
    }

    @Override
    public void show() {
        // Both flags are set to false before the base show runs, so they are in place when the
        // dialog appears.
        setCancel(false);
        setTouchOut(false);
        super.show();
    }


}
