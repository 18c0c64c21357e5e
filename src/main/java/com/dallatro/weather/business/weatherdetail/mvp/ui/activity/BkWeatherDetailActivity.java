/*
 * Opens the day-detail screen from an area code, city name and date carried as intent extras,
 * shows the city as the title and hands all three to BkWeatherDetailsFragment in the detail
 * container. launch writes the extras and onCreate reads them back under the same fragment keys,
 * so the two must stay in step. The fragment is added only on a fresh start, because the fragment
 * manager restores it after a recreation.
 */
package com.dallatro.weather.business.weatherdetail.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dallatro.weather.R;
import com.dallatro.weather.business.weatherdetail.mvp.fragment.mvp.ui.fragment.BkWeatherDetailsFragment;
import com.dallatro.weather.databinding.BkActivityEverydayDetailBinding;

/**
 * The day-detail page (bk_activity_everyday_detail): the city as title and the details of the
 * day (BkWeatherDetailsFragment) below.
 */
public class BkWeatherDetailActivity extends AppCompatActivity {

    /** Opens the details of date ("yyyy-MM-dd"; empty for today) of the area. */
    public static void launch(Context context, String areaCode, String cityName, String date) {
        // A null context makes launch do nothing rather than fail.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, BkWeatherDetailActivity.class);
        // The fragment's own keys name the extras, so onCreate can pass the values straight on
        // without renaming.
        intent.putExtra(BkWeatherDetailsFragment.KEY_AREA_CODE, areaCode);
        intent.putExtra(BkWeatherDetailsFragment.KEY_CITY_NAME, cityName);
        intent.putExtra(BkWeatherDetailsFragment.KEY_DATE, date);
        // Starting an activity from a context that is not an Activity, such as the Application,
        // needs FLAG_ACTIVITY_NEW_TASK or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BkActivityEverydayDetailBinding binding = BkActivityEverydayDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        // A missing extra gives null, which leaves the title empty.
        String cityName = intent.getStringExtra(BkWeatherDetailsFragment.KEY_CITY_NAME);
        binding.tvTitle.setText(cityName);
        binding.ivBack.setOnClickListener(v -> finish());
        // After recreation the restored fragment is kept; replacing it again would build a second
        // instance and discard its saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_detail_container, BkWeatherDetailsFragment.newInstance(
                            intent.getStringExtra(BkWeatherDetailsFragment.KEY_AREA_CODE), cityName,
                            intent.getStringExtra(BkWeatherDetailsFragment.KEY_DATE)))
                    .commit();
        }
    }
}
