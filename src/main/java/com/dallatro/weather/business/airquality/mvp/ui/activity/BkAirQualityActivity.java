/*
 * Opens the air quality page for the city currently held by OsCurrentCity. The page's whole
 * content area is filled with a BkAirQualityFragment built from that city's area code and name.
 */
package com.dallatro.weather.business.airquality.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.comm.common_sdk.instance.OsCurrentCity;
import com.dallatro.weather.business.airquality.mvp.ui.fragment.BkAirQualityFragment;

/**
 * The air quality page of the city shown on the home page (BkAirQualityFragment).
 */
public class BkAirQualityActivity extends AppCompatActivity {

    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, BkAirQualityActivity.class);
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK. From an Activity, the page joins the caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the earlier fragment with its arguments, and replacing it would discard that
        // restored instance. So the city is read once and a restored page keeps the city it opened
        // with.
        if (savedInstanceState == null) {
            OsCurrentCity city = OsCurrentCity.getInstance();
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, BkAirQualityFragment.newInstance(city.getAreaCode(), city.getCityName()))
                    .commit();
        }
    }
}
