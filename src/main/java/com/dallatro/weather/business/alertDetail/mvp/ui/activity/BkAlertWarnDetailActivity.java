package com.dallatro.weather.business.alertDetail.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.comm.common_res.entity.weather.BkWarnWeatherPushEntity;

import java.util.ArrayList;

/**
 * The weather alert page that a home card alert opens at the tapped alert. Only its start is here;
 * the page itself belongs to the alert pages (AlertWarnDetailPresenterInjector names their
 * presenter).
 */
public class BkAlertWarnDetailActivity extends AppCompatActivity {

    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_WARN_LIST = "warnList";
    public static final String EXTRA_AREA_CODE = "areaCode";

    public static void launch(Context context, int position, ArrayList<BkWarnWeatherPushEntity> warnList, String areaCode) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, BkAlertWarnDetailActivity.class);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_WARN_LIST, warnList);
        intent.putExtra(EXTRA_AREA_CODE, areaCode);
        context.startActivity(intent);
    }
}
