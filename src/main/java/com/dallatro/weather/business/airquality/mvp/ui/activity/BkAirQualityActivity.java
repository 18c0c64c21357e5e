package com.dallatro.weather.business.airquality.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The air quality page that the home card's air label opens. Only its start is here; the page
 * itself belongs to the air quality pages (AirQualityPresenterInjector names their presenter).
 */
public class BkAirQualityActivity extends AppCompatActivity {

    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, BkAirQualityActivity.class));
    }
}
