/*
 * Shows a share screen and sends a screenshot of its card to WeChat friends, WeChat moments or QQ
 * through a delegate obtained from ARouter. initView picks the mode. If the launching intent
 * carries a "share_data" parcelable, the weather panel is filled from it; otherwise the panel is
 * hidden and the card image comes from the server. In both modes the view model's share-content
 * LiveData supplies the reminder texts, and requestData starts that load. A click checks the
 * network, fast double clicks and whether the app is installed, then sharePlatform captures
 * shareCardview and hands it to the delegate, while the mode decides which page name goes to
 * statistics.
 */
package com.jalriria.component.share.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.BkPageId;
import com.component.statistic.helper.BkRankingStatisticHelper;
import com.jalriria.component.share.R;
import com.jalriria.component.share.base.BkBaseBusinessActivity;
import com.jalriria.component.share.databinding.BkOsActivityShareBinding;
import com.jalriria.component.share.entity.BkOsShareResponse;
import com.jalriria.component.share.test.BkShareHelper;
import com.jalriria.component.share.vm.BkOsShareModel;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.zalrilor.share.data.BkOsShareParamModel;
import com.zalrilor.share.entity.BkOsShareEntity;
import com.zalrilor.share.listener.BkOsShareResultListener;
import com.zalrilor.share.service.BkOsShareCallbackServer;
import com.zalrilor.share.service.BkOsShareServerDelegate;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.ImageLoadHelper;
import unnamed.ImmersiveHelper;
import unnamed.ShareSuccessEvent;
import unnamed.StatusBarHelper;
import unnamed.ViewCaptureHelper;
import unnamed.WeatherUtils;

public class BkOsShareActivity extends BkBaseBusinessActivity<BkOsActivityShareBinding> implements View.OnClickListener {


    /**
     * 是否是分享天气的view
     */
    private boolean isWeatherType = false;

    private BkOsShareModel mViewModel = null;

    private BkOsShareServerDelegate mShareDelegate = null;

    /**
     * Non-null only when the intent supplied share_data; its presence is what switches the screen
     * into weather mode.
     */
    private BkOsShareEntity mShareEntity = null;


    /**
     * double 类型转为int类型，小于1时向上取整
     */
    public static int getIntegerValue(final Double number) {
        // Values below 1 round up and all others truncate: 0.3 gives 1, 3.7 gives 3, and -0.5
        // gives 0 because ceil yields -0.0. A null argument throws when it is unboxed.
        Double tmpVal = (number < 1 ? Math.ceil(number) : number);
        return tmpVal.intValue();
    }


    /**
     * 初始化界面事件
     */
    private void initListener() {
        binding.shareWxLlyt.setOnClickListener(this);
        binding.shareWxqLlyt.setOnClickListener(this);
        binding.shareQqLlyt.setOnClickListener(this);
    }

    /**
     * 初始化Observer
     */
    private void initObserver() {
        //获取分享内容
        mViewModel.getShareData().observe(this, new Observer<BkOsShareResponse>() {
            @Override
            public void onChanged(BkOsShareResponse response) {
                if (response == null) {
                    return;
                }
                //非天气分享，显示 服务器返回 图片地址
                if (!isWeatherType) {
                    // The server image is shown only in non-weather mode, because weather mode
                    // loads its own background in initWeather. Only the first URL is used; an
                    // empty list makes get(0) throw, which is caught and printed.
                    List<String> imgUrls = response.imgUrls;
                    if (imgUrls != null) {
                        try {
                            String imgUrl = imgUrls.get(0);
                            ImageLoadHelper.loadImage(BkOsShareActivity.this, binding.shareImageview, imgUrl, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
                // The first reminder fills shareAppContent and the second fills shareAppDesc.
                // Extra entries are ignored, and missing ones leave the existing text in place.
                List<String> reminders = response.reminders;
                if (reminders != null) {
                    int tmpSize = reminders.size();
                    if (tmpSize > 0) {
                        binding.shareAppContent.setText(response.reminders.get(0));
                    }
                    if (tmpSize > 1) {
                        binding.shareAppDesc.setText(response.reminders.get(1));
                    }
                }
            }
        });
    }


    /**
     * 通用头部初始化
     */
    private void initTitle() {
        binding.shareCommonTitle.setBgColor(R.color.transparent)
                .setTitleColor(R.color.share_theme_text_color)
                .setTitle("分享天气 分享生活")
                .getBackImageView().setImageResource(R.mipmap.ts_common_icon_back);
        binding.shareCommonTitle.getBackImageView().setVisibility(View.VISIBLE);
        // The back button reports a 返回 click under the current mode's page name before finishing.
        binding.shareCommonTitle.setSpecialLeftFinish(() -> {
            if (isWeatherType) {
                BkRankingStatisticHelper.shareClick("share_weather_page","返回");
            } else {
                BkRankingStatisticHelper.shareClick("share_activity_page","返回");
            }
            finish();
        });
    }

    /**
     * 初始化天气布局
     */
    private void initWeather() {
        binding.shareWeatherDate.setText(mShareEntity.date);
        binding.shareWeatherTemp.setText(mShareEntity.temperature);
        binding.shareWeatherSkycon.setText(mShareEntity.weatherDesc);

        //空气质量文案
        //空气质量颜色
        int airQualityValue = getIntegerValue(Double.valueOf(mShareEntity.airQuality));
        binding.shareWeatherAirquality.setText("空气 " + WeatherUtils.getAqiLevelText(airQualityValue));
        binding.shareWeatherAirquality.setTextColor(
                getResources().getColor(WeatherUtils.getAqiColor(airQualityValue)));
        //空气质量背景
        binding.shareWeatherAirquality.setBackground(
                getResources().getDrawable(WeatherUtils.getAqiBackgroundColor(airQualityValue)));
        //风力风向
        binding.shareWeatherWind.setText(mShareEntity.wind);
        //天气图标
        try {
            // The background drawable comes from the callback service found through ARouter. Any
            // failure here is caught, so the rest of the weather panel is still shown.
            Drawable tmpDrawable = ARouter.getInstance().navigation(BkOsShareCallbackServer.class).getWeatherBg(this, mShareEntity.skycon, false);
            ImageLoadHelper.loadImage(this, binding.shareImageview, tmpDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //城市名称显示
        if (mShareEntity.isLocation) {
            binding.shareWeatherLocationTips.setVisibility(View.VISIBLE);
            binding.shareWeatherCityname.setText(mShareEntity.cityName);
        } else {
            binding.shareWeatherLocationTips.setVisibility(View.GONE);
            binding.shareWeatherCityname.setText(mShareEntity.cityName);
        }
    }


    /**
     * 判断设备是否安装指定包名的应用
     */
    private boolean isSurportQq(final Context context, final String packageName) {
        boolean isSurported = false;
        if (context == null || packageName == null) {
            return isSurported;
        }
        PackageManager pm = context.getPackageManager();
        try {
            // The package counts as installed when this lookup succeeds. NameNotFoundException
            // leaves the result false, and any other exception propagates.
            pm.getPackageInfo(packageName, 256);
            isSurported = true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return isSurported;
    }

    /**
     * 请求
     */
    private void requestData() {
        mViewModel.getShareContent();
    }

    /**
     * 根据类型分享
     */
    private void sharePlatform(int shareType) {
        // The card is captured at click time, so the shared image matches what is on screen,
        // including the loaded image and the reminder texts.
        Bitmap bitmap = getBitmap();
        BkOsShareParamModel paramModel = new BkOsShareParamModel();
        paramModel.setActivity(this);
        paramModel.setShareType(shareType);
        paramModel.setBitmap(bitmap);

        paramModel.setOsShareListener(new BkOsShareResultListener() {
            @Override
            public void onError(int shareType, @Nullable Throwable e) {
                // Only errors whose message contains "2008" produce a toast, and null or empty
                // messages are ignored. The platform word comes from the share type: 1 or 2 gives
                // 微信, 5 gives QQ, and any other type gives a generic word.
                if (e != null) {
                    if (TextUtils.isEmpty(e.getMessage())) {
                        return;
                    }
                    if (e.getMessage().contains("2008")) {
                        String tmpPlatformStr = "软件";
                        if (shareType == 1 || shareType == 2) {
                            tmpPlatformStr = "微信";
                        } else if (shareType == 5) {
                            tmpPlatformStr = "QQ";
                        }
                        TsToastUtils.setToastStrShortCenter("当前" + tmpPlatformStr + "版本过低或未安装，请安装后重试");
                    }
                }
            }

            @Override
            public void onStart(int shareType) {
                // The success event and toast are sent from the start callback. In weather mode
                // the callback service is also asked to finish this activity's task.
                EventBus.getDefault().post(new ShareSuccessEvent(true));
                TsToastUtils.setToastStrShort("分享成功");
                if (isWeatherType) {
                    ARouter.getInstance().navigation(BkOsShareCallbackServer.class).finishTask(BkOsShareActivity.this);
                }
            }

            @Override
            public void onResult(int shareType) {

            }

            @Override
            public void onCancel(int shareType) {

            }
        });
        mShareDelegate.share(paramModel);
    }


    /**
     * 获取分享的控件截图
     */
    public Bitmap getBitmap() {
        // Returns null when the card view binding is absent; otherwise sharePlatform passes
        // whatever the capture returns to the delegate.
        if (binding.shareCardview == null) {
            return null;
        }
        return ViewCaptureHelper.captureView(binding.shareCardview);
    }


    @Override
    public void initView() {
        // This registration is balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.color_00000000), 0);
        ImmersiveHelper.setStatusBarMode(this, true, true);
        mViewModel = new ViewModelProvider(this).get(BkOsShareModel.class);
        // The view model and the delegate are set here, before the observer and click handlers
        // that use them are wired up.
        mShareDelegate = ARouter.getInstance().navigation(BkOsShareServerDelegate.class);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mShareEntity = (BkOsShareEntity) bundle.getParcelable("share_data");
        }
        initTitle();
        initListener();
        // The observer is attached before requestData, at the end of this method, starts the load.
        initObserver();
        //是否是天气分享View
        if (mShareEntity != null) {
            isWeatherType = true;
            binding.shareWeatherClyt.setVisibility(View.VISIBLE);
            initWeather();
        } else {
            isWeatherType = false;
            binding.shareWeatherClyt.setVisibility(View.GONE);
            // Without the weather panel, the card root is re-anchored to the parent's bottom, its
            // top constraint is cleared, and it gets a 12dp bottom margin.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.shareWeatherRootview.getLayoutParams();
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.bottomMargin = TsDisplayUtils.dip2px(this, 12);
            binding.shareWeatherRootview.setLayoutParams(layoutParams);
        }
        requestData();
        //上报显示
        if(isWeatherType){
            BkRankingStatisticHelper.shareShow("share_weather_page");
        }else {
            BkRankingStatisticHelper.shareShow("share_activity_page");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results go to BkShareHelper after the base class has handled them.
        BkShareHelper.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // The checks run in order: network, fast double click, then app presence. A failing check
        // returns before sharing and before any statistics are sent.
        if (!TsNetworkUtils.isNetworkAvailable(this)) {
            TsToastUtils.setToastStrShortCenter(getResources().getString(R.string.share_no_net_tips));
            return;
        }
        if (TsDoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        int currentId = v.getId();
        //微信好友
        if (currentId == binding.shareWxLlyt.getId()) {
            // Each WeChat button checks installation through the WeChat SDK, while the QQ button
            // uses a package lookup instead.
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            if (!iwxapi.isWXAppInstalled()) {
                TsToastUtils.setToastStrShortCenter("当前微信版本过低或未安装，请安装后重试");
                return;
            }
            // Share type 1 is WeChat friends, 2 is moments and 5 is QQ. The same numbers pick the
            // platform word in the error toast.
            sharePlatform(1);

            //上报分享
            if(isWeatherType){
                BkRankingStatisticHelper.shareClick("share_weather_page","微信好友");
            }else {
                BkRankingStatisticHelper.shareClick("share_activity_page","微信好友");
            }
        }
        //微信朋友圈
        else if (currentId == binding.shareWxqLlyt.getId()) {
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            if (!iwxapi.isWXAppInstalled()) {
                TsToastUtils.setToastStrShortCenter("当前微信版本过低或未安装，请安装后重试");
                return;
            }
            sharePlatform(2);
            //上报分享
            if(isWeatherType){
                BkRankingStatisticHelper.shareClick("share_weather_page","微信朋友圈");
            }else {
                BkRankingStatisticHelper.shareClick("share_activity_page","微信朋友圈");
            }
        }
        //QQ好友
        else if (currentId == binding.shareQqLlyt.getId()) {
            if (!isSurportQq(this, "com.tencent.mobileqq")) {
                TsToastUtils.setToastStrShortCenter("当前QQ版本过低或未安装，请安装后重试");
                return;
            }
            sharePlatform(5);
            //上报分享
            if(isWeatherType){
                BkRankingStatisticHelper.shareClick("share_weather_page","QQ");
            }else {
                BkRankingStatisticHelper.shareClick("share_activity_page","QQ");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page ID is set on every resume, using the mode fixed in initView.
        BkPageId.getInstance().setPageId(isWeatherType ? "share_weather_page" : "share_activity_page");
    }
}
