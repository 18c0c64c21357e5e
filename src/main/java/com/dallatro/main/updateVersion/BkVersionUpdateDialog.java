/*
 * Builds the version-upgrade prompt. Callers set button labels, listeners and text fields first,
 * and onCreate copies them into the views when the dialog is first shown. Because initData runs
 * only from onCreate, values set after the first show do not reach the views. A button click calls
 * the optional listener and then reports the button's text and the found-version text to
 * BkStatisticHelper. show and dismiss keep their own mIsShowing flag, which isShowing returns.
 */
package com.dallatro.main.updateVersion;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallatro.main.R;
import com.bytedance.applog.tracker.Tracker;
import com.comm.widget.dialog.TsBaseCenterDialog;
import com.component.statistic.helper.BkStatisticHelper;

public class BkVersionUpdateDialog extends TsBaseCenterDialog {
    private YesClickListener yesOnclickListener;//确定按钮被点击了的监听

    private NoClickListener noOnclickListener;//取消按钮被点击了的监听
    private CloseClickListener clickCloseListener;//关闭按钮被点击了的监听
    private Button yes;//确定按钮
    private Button no;   //取消按钮
    private String yesStr;//确定按钮的文字
    private String noStr;//取消按钮的文字
    private boolean close=false;
    private TextView tvVersionUpgradeDes;
    private TextView tvFoundNewVersion;
    private TextView tvNewVersionNameDes;
    private TextView tvUpgradeRateDes;

    //内容
    private String content;
    private String newVersionName;
    private String foundNewVersion;
    private String upgradeRate;


   /**
    * 设置确定按钮和取消被点击的接口
    */
   public interface YesClickListener{
        void onYesClick();      //确定按钮被点击了的监听器
    }
    public interface NoClickListener {
        void onNoClick();       //取消按钮被点击了的监听器
    }
    public interface CloseClickListener {
        void onClick(); //关闭按钮被点击了的监听器
    }

   /**
    * 设置确定按钮的显示内容和监听
    */
    public void setYesOnclickListener(String str,YesClickListener yesOnclickListener) {
        if (str != null){
            yesStr = str;
        }
        this.yesOnclickListener = yesOnclickListener;
    }

   /**
    * 设置取消按钮的显示内容和监听
    */
    public void setNoOnclickListener(String str,NoClickListener noOnclickListener) {
        if (str != null){
            noStr = str;
        }
        this.noOnclickListener = noOnclickListener;
    }

   /**
    * 设置关闭按钮的监听
    */
    public void setClickCloseListener(CloseClickListener clickCloseListener) {
        this.clickCloseListener = clickCloseListener;
    }

   /**
    * 设置关闭按钮是否显示
    */
    public void setCloseShow (Boolean closeShow ) {
        close=closeShow;

    }

   /**
    * 设置内容
    */
    public void setContent(String content ) {
        this.content=content;

    }

   /**
    * 设置新版本版本名称
    */
    public void setNewVersionName(String newVersionName) {
        this.newVersionName = newVersionName;

    }

   /**
    * 设置"发现xxx版本"
    */
    public void setFoundNewVersion(String foundNewVersion) {
        this.foundNewVersion = foundNewVersion;
    }

    /**
     * Holds the rate text for the upgraded-users line. If it is null or empty, initData leaves
     * that line as the layout defines it.
     */
    public void setUpgradeRate(String upgradeRate) {
        this.upgradeRate = upgradeRate;
    }


   /**
    * 初始化布局
    */
    public BkVersionUpdateDialog(@NonNull Context context) {
        super(context, R.layout.bk_version_update_dialog);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order matters: the views must be found before initData writes to them and before
        // initEvent attaches click handlers.
        initView();
        initData();
        initEvent();
    }

   /**
    * 初始化界面的控件
    */
    private void initView() {
        yes = (Button) findViewById(R.id.btn_yes);
        no = (Button) findViewById(R.id.btn_no);
        tvVersionUpgradeDes = findViewById(R.id.tv_version_upgrade_des);
        tvFoundNewVersion = findViewById(R.id.tv_found_new_version);
        tvNewVersionNameDes = findViewById(R.id.tv_new_version_name_des);
        tvUpgradeRateDes = findViewById(R.id.tv_upgrade_rate_des);
    }

   /**
    * 初始化数据
    */
    private void initData() {
        //如果设置了按钮文字，则按钮显示设置的文字
        if (yesStr != null) {
            // The button views are used without null checks, so the layout must contain btn_yes
            // and btn_no.
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }

        if (tvVersionUpgradeDes!=null) {
            tvVersionUpgradeDes.setText(content);
        }

        if (tvFoundNewVersion!=null) {
            tvFoundNewVersion.setText(foundNewVersion);
        }

        if (tvNewVersionNameDes!=null) {
            // With a version name of 2.3.1, the text is V2.3.1 followed by the update-content
            // label. An unset name gives Vnull.
            tvNewVersionNameDes.setText("V"+newVersionName+"版本更新内容");
        }

        // The rate line is shown only when a rate was set. For example, 80% is followed by the
        // upgraded-users label.
        if (tvUpgradeRateDes!=null && !TextUtils.isEmpty(upgradeRate)) {
            tvUpgradeRateDes.setVisibility(View.VISIBLE);
            tvUpgradeRateDes.setText(upgradeRate+"的用户已升级");
        }

    }

   /**
    * 设置相关事件监听
    */
    private void initEvent() {

        //设置确定按钮被点击后，向外界提供监听
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
                // Reporting happens after the listener runs and uses the current button text.
                // tvFoundNewVersion is read without a null check, so the layout must contain it.
                BkStatisticHelper.dialogClick(String.valueOf(yes.getText()), String.valueOf(tvFoundNewVersion.getText()));
            }
        });
        //设置取消按钮被点击后，向外界提供监听
        no.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Tracker.onClick(v);
            if (noOnclickListener != null) {
                noOnclickListener.onNoClick();
            }
            BkStatisticHelper.dialogClick(String.valueOf(no.getText()), String.valueOf(tvFoundNewVersion.getText()));
        }
    });
    }

    /**
     * Set before super.show() and cleared before super.dismiss(), so isShowing already gives the
     * new state while the base class is showing or dismissing the dialog.
     */
    private boolean mIsShowing = false;
    @Override
    public boolean isShowing() {
        return mIsShowing;
    }

    @Override
    public void dismiss() {
        mIsShowing = false;
        super.dismiss();
    }

    @Override
    public void show() {
        mIsShowing = true;
        // Both flags are turned off before the base show, as in the downloading dialog, so they
        // apply from the moment the prompt appears.
        setTouchOut(false);
        setCancel(false);
        super.show();
    }

}
