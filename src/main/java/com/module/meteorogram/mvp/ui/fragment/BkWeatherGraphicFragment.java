/*
 * Shows the current home city's real-time weather in four text views and marks the series the
 * caller asked for. setupFragmentComponent builds the presenter and injects it by hand, and
 * initView inflates the layout into root. initData needs root, so it must run after initView: it
 * selects the checked view and asks the presenter for the city's weather. The presenter answers
 * through showGraphic, which writes the weather description, rounded temperature, wind and
 * humidity into those same views.
 */
package com.module.meteorogram.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.comm.common_sdk.instance.OsCurrentCity;
import com.dallatro.weather.R;
import com.dallatro.weather.entitys.BkRealTimeWeatherBean;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.module.meteorogram.mvp.contract.BkWeatherGraphicContract;
import com.module.meteorogram.mvp.presenter.BkWeatherGraphicPresenter;
import com.service.graphic.utils.BkCheckedUtil;

import unnamed.WeatherGraphicPresenterMembersInjector;

/**
 * The weather graphic page (tab or page) of the city shown on the home page: rain, temperature,
 * wind and humidity, the checked one (BkCheckedUtil) marked.
 */
public class BkWeatherGraphicFragment extends BaseFragment<BkWeatherGraphicPresenter> implements BkWeatherGraphicContract.View {

    /**
     * Set by initView. initData and showGraphic look views up in it, so both need initView to have
     * run first.
     */
    private View root;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        BkWeatherGraphicPresenter presenter = new BkWeatherGraphicPresenter(this);
        // Fills the presenter's public @Inject fields from the AppComponent's providers. The
        // presenter is constructed directly here, so nothing else would inject it.
        WeatherGraphicPresenterMembersInjector.create(appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager).injectMembers(presenter);
        // initData calls loadGraphic only when this has been set.
        mPresenter = presenter;
    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.bk_fragment_weather_graphic, container, false);
        return root;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String checked = getArguments() == null ? null : getArguments().getString(BkCheckedUtil.CHECKED);
        // Any value other than temperature, wind or humidity, including null or an unknown string,
        // selects the rain view. For example, CHECK_WIND selects tv_graphic_wind.
        int checkedId = BkCheckedUtil.CHECK_TEMP.equals(checked) ? R.id.tv_graphic_temp
                : BkCheckedUtil.CHECK_WIND.equals(checked) ? R.id.tv_graphic_wind
                : BkCheckedUtil.CHECK_HUMIDITY.equals(checked) ? R.id.tv_graphic_humidity
                : R.id.tv_graphic_water;
        // Only marks the view as selected; the data loaded below is the same whichever series is
        // checked.
        root.findViewById(checkedId).setSelected(true);
        if (mPresenter != null) {
            // Loads the city currently held by OsCurrentCity, not a city passed in the arguments.
            mPresenter.loadGraphic(OsCurrentCity.getInstance().getAreaCode());
        }
    }

    @Override
    public void showGraphic(BkRealTimeWeatherBean realTime) {
        // Null means no cached weather yet, and the views keep their layout text. Otherwise the
        // temperature is rounded, so 21.6 shows as 22°.
        if (realTime == null) {
            return;
        }
        ((TextView) root.findViewById(R.id.tv_graphic_water)).setText(realTime.getWeatherDesc());
        ((TextView) root.findViewById(R.id.tv_graphic_temp)).setText(Math.round(realTime.temperature) + "°");
        ((TextView) root.findViewById(R.id.tv_graphic_wind)).setText(realTime.windDirectionDesc + " " + realTime.windSpeedDesc);
        ((TextView) root.findViewById(R.id.tv_graphic_humidity)).setText(realTime.humidityDesc);
    }
}
