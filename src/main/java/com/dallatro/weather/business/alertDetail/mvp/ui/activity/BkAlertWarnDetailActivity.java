/*
 * Shows one weather alert out of a list handed over in the intent. launch packs the position, the
 * alert list and an area code as extras. setupActivityComponent builds and injects the presenter,
 * and initView names the layout for the base class to inflate. initData wires the back button,
 * reads the list back, lets the presenter pick the alert, and fills the icon, headline and text.
 */
package com.dallatro.weather.business.alertDetail.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.comm.common_res.entity.weather.BkWarnWeatherPushEntity;
import com.dallatro.weather.R;
import com.dallatro.weather.business.alertDetail.mvp.presenter.BkAlertWarnDetailPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;

import unnamed.AlertWarnDetailPresenterInjector;
import unnamed.ImageLoadHelper;

/**
 * The weather alert page that a home card alert opens at the tapped alert: its icon, headline
 * and text.
 */
public class BkAlertWarnDetailActivity extends BaseActivity<BkAlertWarnDetailPresenter> implements IView {

    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_WARN_LIST = "warnList";
    public static final String EXTRA_AREA_CODE = "areaCode";

    /**
     * A null context starts nothing. The list travels as a Serializable extra, which is why the
     * parameter is an ArrayList rather than a List.
     */
    public static void launch(Context context, int position, ArrayList<BkWarnWeatherPushEntity> warnList, String areaCode) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, BkAlertWarnDetailActivity.class);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_WARN_LIST, warnList);
        intent.putExtra(EXTRA_AREA_CODE, areaCode);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The presenter is built with this activity as its view. Its fields are injected before it
        // is stored in mPresenter.
        BkAlertWarnDetailPresenter presenter = new BkAlertWarnDetailPresenter(this);
        AlertWarnDetailPresenterInjector.create(appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager).injectMembers(presenter);
        mPresenter = presenter;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.bk_activity_alert_warn_detail;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData(@Nullable Bundle savedInstanceState) {
        // The back button is wired before any early return, so the page can be closed even when no
        // alert is found.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ArrayList<BkWarnWeatherPushEntity> warnList =
                (ArrayList<BkWarnWeatherPushEntity>) getIntent().getSerializableExtra(EXTRA_WARN_LIST);
        // A missing position reads as 0. getWarn falls back to the first alert when the position
        // is out of range: position 5 with 3 alerts shows alert 0, and a null or empty list gives
        // null.
        BkWarnWeatherPushEntity warn = mPresenter == null ? null
                : mPresenter.getWarn(warnList, getIntent().getIntExtra(EXTRA_POSITION, 0));
        // With no alert, the views keep the layout's default contents.
        if (warn == null) {
            return;
        }
        ImageLoadHelper.loadImage(this, (ImageView) findViewById(R.id.iv_warn_icon), warn.getIconSlicesUrl(), null);
        ((TextView) findViewById(R.id.tv_warn_title)).setText(warn.getTitle());
        ((TextView) findViewById(R.id.tv_warn_content)).setText(warn.getContent());
    }
}
