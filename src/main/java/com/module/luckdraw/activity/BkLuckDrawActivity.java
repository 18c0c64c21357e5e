/*
 * Draw screen. It always loads the group product list page from the default server address into
 * the activityWebviewLlyt container. Each resume records a page id and a statistic event. Opening
 * the screen stores the current time under the same key that the record screen writes.
 */
package com.module.luckdraw.activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.http.ServerUrls;
import com.component.statistic.BkPageId;
import com.component.statistic.helper.BkLuckDrawStatisticHelper;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.module.luckdraw.R;
import com.module.luckdraw.databinding.BkActivityLuckdrawBinding;

import unnamed.ImmersiveHelper;
import unnamed.StatusBarHelper;

/**
 * 抽奖 界面
 */
@Route(path = "/luckdraw/LuckDrawActivity")
public class BkLuckDrawActivity extends BkBaseLuckdrawActivity<BkActivityLuckdrawBinding> {

  private FragmentActivity mActivity;

  @Override
  public void initView() {
    // Creates the web interface and starts loading, which must happen before addWebView attaches
    // it.
    super.initView();
    mActivity = this;
    StatusBarHelper.setColorStatusBar(BkLuckDrawActivity.this,
            getResources().getColor(R.color.transparent), 0);
    ImmersiveHelper.isSetTranslucentStatus(mActivity, true, true);
    addWebView(binding.activityWebviewLlyt);
    // Shares the goto_record_time key with BkGroupRecordActivity, so opening either screen
    // overwrites the stored timestamp.
    TsMmkvUtils.getInstance()
            .putLong("goto_record_time",
                    System.currentTimeMillis());

  }

  @Override
  public String getUrl() {
    // Intent extras are ignored, so every launch and every resume loads this fixed address.
    return ServerUrls.defaultUrl() + "/groupProList";
  }

  @Override
  public void onResume() {
    super.onResume();
    // Both calls run after super.onResume reloads the page, once on each return to the screen.
    BkPageId.getInstance().setPageId("jiangchi_page");
    BkLuckDrawStatisticHelper.chouJiangJiangChiShow();
  }

  @Override
  @Nullable
  public String getPageSource() {
    return null;
  }
}
