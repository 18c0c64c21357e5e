package com.dallatro.weather.business.delegate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dallatro.weather.business.rain.fragment.BkRainFragment;
import com.dallatro.weather.main.fragment.mvp.ui.fragment.BkWeatherHomeFragment;
import com.service.videoplayer.BkWeatherForecastService;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The weather module's pages and hooks for the main screen (BkWeatherForecastService).
 */
@Route(path = "/weatherForcast/service")
public class BkFragmentDelegateImpl implements BkWeatherForecastService {

    // Last location fix handed in from outside the home page.
    private OsLocationCityInfo mLocationCityInfo;

    @Override
    public void init(Context context) {
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Class<Fragment> getHomeFragment(Context context) {
        return (Class) BkWeatherHomeFragment.class;
    }

    @Override
    public Class<Fragment> getVideoPlayFragment(Context context) {
        // The module has no separate voice-broadcast page.
        return null;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Class<Fragment> getRainFragment(Context context) {
        return (Class) BkRainFragment.class;
    }

    @Override
    public void initJdad(Activity activity) {
        // Ads are loaded by the home page itself when it shows them.
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onBackDownFromActivity(Function0<Unit> exit) {
        // The home page keeps nothing open that back should close first.
        if (exit != null) {
            exit.invoke();
        }
    }

    @Override
    public void resetDialogManager() {
    }

    @Override
    public void onLocationSuccess(OsLocationCityInfo locationCityInfo) {
        if (locationCityInfo != null) {
            mLocationCityInfo = locationCityInfo;
            BkWeatherHomeFragment.onLocated(locationCityInfo);
        }
    }

    @Override
    public String getLocationDetailAddress() {
        // Street and the point of interest (or area name) of the last fix.
        if (mLocationCityInfo == null) {
            return "";
        }
        String place = mLocationCityInfo.getPoiName();
        if (place == null || place.isEmpty()) {
            place = mLocationCityInfo.getAoiName();
        }
        return notNull(mLocationCityInfo.getStreet()) + notNull(place);
    }

    @Override
    public String getLocationDistrict() {
        return mLocationCityInfo == null ? "" : notNull(mLocationCityInfo.getDistrict());
    }

    private static String notNull(String text) {
        return text == null ? "" : text;
    }
}
