/*
 * Shows a city's air quality. newInstance stores the area code and city name as arguments.
 * setupFragmentComponent builds the presenter over the repository manager and fills its injected
 * fields, and initView binds the five text views. initData then shows the city name and asks the
 * presenter for the area's data; the result comes back through showAirQuality. initData relies on
 * mPresenter and the text views already being set by the other two callbacks.
 */
package com.dallatro.weather.business.airquality.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatro.weather.R;
import com.dallatro.weather.business.airquality.mvp.model.BkAirQualityModel;
import com.dallatro.weather.business.airquality.mvp.presenter.BkAirQualityFragmentPresenter;
import com.dallatro.weather.entitys.BkRealTimeWeatherBean;
import com.dallatro.weather.main.bean.BkWeatherBean;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import unnamed.AirQualityContract;
import unnamed.AirQualityPresenterInjector;
import unnamed.WeatherUtils;

/**
 * The air quality of an area: AQI, its level, the server's description and advice.
 */
public class BkAirQualityFragment extends BaseFragment<BkAirQualityFragmentPresenter> implements AirQualityContract.View {

    public static final String KEY_AREA_CODE = "areaCode";
    public static final String KEY_CITY_NAME = "cityName";

    private TextView tvCity;
    private TextView tvValue;
    private TextView tvLevel;
    private TextView tvDesc;
    private TextView tvDetail;

    public static BkAirQualityFragment newInstance(String areaCode, String cityName) {
        BkAirQualityFragment fragment = new BkAirQualityFragment();
        Bundle args = new Bundle();
        args.putString(KEY_AREA_CODE, areaCode);
        args.putString(KEY_CITY_NAME, cityName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The presenter is built by hand with this fragment as its view. The injector then fills
        // its injected fields from the app component's providers, and only then is it stored in
        // mPresenter.
        BkAirQualityFragmentPresenter presenter = new BkAirQualityFragmentPresenter(
                new BkAirQualityModel(appComponent.repositoryManager()), this);
        AirQualityPresenterInjector.create(appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager).injectMembers(presenter);
        mPresenter = presenter;
    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached to the container by the
        // framework.
        View view = inflater.inflate(R.layout.bk_fragment_air_quality, container, false);
        tvCity = view.findViewById(R.id.tv_air_city);
        tvValue = view.findViewById(R.id.tv_air_value);
        tvLevel = view.findViewById(R.id.tv_air_level);
        tvDesc = view.findViewById(R.id.tv_air_desc);
        tvDetail = view.findViewById(R.id.tv_air_detail);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With no arguments an empty Bundle stands in. The city text is then blank and an empty
        // area code is passed to the presenter, instead of failing on null.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        tvCity.setText(args.getString(KEY_CITY_NAME, ""));
        // Without a presenter no request is made, and the text views keep whatever the layout
        // gives them.
        if (mPresenter != null) {
            mPresenter.requestAirQuality(args.getString(KEY_AREA_CODE, ""));
        }
    }

    @Override
    public void showAirQuality(BkWeatherBean weather) {
        // tvValue is only set by initView, so a result that arrives before the view is bound is
        // dropped.
        if (tvValue == null) {
            return;
        }
        // A null bean and a bean without its realTime block are treated alike: "-" as the value,
        // with level and detail cleared.
        BkRealTimeWeatherBean realTime = weather == null ? null : weather.realTime;
        if (realTime == null) {
            tvValue.setText("-");
            tvLevel.setText("");
            tvDetail.setText("");
        } else {
            // One double drives both the shown number and its level, so the two always agree.
            double value = realTime.getAirQualityValue();
            tvValue.setText(WeatherUtils.formatAqiValue(value));
            tvLevel.setText(WeatherUtils.getAirQualityLevel(value));
            tvDetail.setText(realTime.getAqiDetail());
        }
        // The description comes from the separate realAqi block. It is set independently of
        // realTime, so it can appear next to a "-" value or be empty beside a real value.
        tvDesc.setText(weather == null || weather.realAqi == null ? "" : weather.realAqi.airAqiDesc);
    }
}
