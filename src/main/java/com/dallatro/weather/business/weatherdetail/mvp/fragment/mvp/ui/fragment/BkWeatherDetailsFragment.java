/*
 * Shows one day of an area as an air-quality header above a list of hourly rows. newInstance
 * stores the area and the day as arguments, and setupFragmentComponent wires the model and
 * presenter by hand. initView inflates and binds the views. initData reads the arguments, fills
 * the header from cached data and asks the presenter for the hours and the floating ad. The
 * presenter answers through show24HourData, which replaces the rows, and onDestroyView releases
 * the view binding.
 */
package com.dallatro.weather.business.weatherdetail.mvp.fragment.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.widget.layout.TsFloatAdLayout;
import com.comm.widget.recyclerview.TsParentRecyclerView;
import com.dallatro.weather.R;
import com.dallatro.weather.business.weatherdetail.bean.BkDetail15AirQualityItemBean;
import com.dallatro.weather.business.weatherdetail.mvp.fragment.mvp.model.BkWeatherdetailsModel;
import com.dallatro.weather.business.weatherdetail.mvp.fragment.mvp.presenter.BkWeatherdetailsPresenter;
import com.dallatro.weather.business.weatherdetail.mvp.fragment.mvp.ui.view.BkAirQualityItemView;
import com.dallatro.weather.main.bean.BkDays16Bean;
import com.dallatro.weather.main.bean.BkHours72Bean;
import com.dallatro.weather.widget.BkDay45AdView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.zalrilor.libary.utils.TsTimeUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.Unbinder;
import unnamed.HomeFloatAnimManager;
import unnamed.RealTimeCache;
import unnamed.WeatherDataCache;
import unnamed.WeatherDetailsContract;
import unnamed.WeatherDetailsModelInjector;
import unnamed.WeatherUtils;

/**
 * The details of one day of an area: its air quality and its hours (BkWeatherdetailsPresenter),
 * with the page's floating ad.
 */
public class BkWeatherDetailsFragment extends BaseFragment<BkWeatherdetailsPresenter> implements WeatherDetailsContract.View {

    public static final String KEY_AREA_CODE = "areaCode";
    public static final String KEY_CITY_NAME = "cityName";
    /** The day, "yyyy-MM-dd"; empty for today. */
    public static final String KEY_DATE = "date";

    /**
     * Assigned by the view binding created in initView, so they are usable only after it has run.
     */
    public TsParentRecyclerView recyclerView;
    public FrameLayout mLayoutRootView;
    public TsFloatAdLayout mFloatLlyt;
    public BkDay45AdView mLayoutMockView;

    private Unbinder unbinder;
    private BkAirQualityItemView airQualityItemView;
    private BaseQuickAdapter<BkHours72Bean.HoursEntity, BaseViewHolder> hourAdapter;
    private String areaCode;
    private String date;

    public static BkWeatherDetailsFragment newInstance(String areaCode, String cityName, String date) {
        BkWeatherDetailsFragment fragment = new BkWeatherDetailsFragment();
        Bundle args = new Bundle();
        args.putString(KEY_AREA_CODE, areaCode);
        args.putString(KEY_CITY_NAME, cityName);
        args.putString(KEY_DATE, date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The model gets its gson and application through the injector, and the presenter gets its
        // handlers set field by field; initData asks for data only when mPresenter is set.
        BkWeatherdetailsModel model = new BkWeatherdetailsModel(appComponent.repositoryManager());
        WeatherDetailsModelInjector.create(appComponent::gson, appComponent::application).injectMembers(model);
        BkWeatherdetailsPresenter presenter = new BkWeatherdetailsPresenter(model, this);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mAppManager = appComponent.appManager();
        presenter.mImageLoader = appComponent.imageLoader();
        presenter.mApplication = appComponent.application();
        mPresenter = presenter;
    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bk_weather_details_fragment, container, false);
        unbinder = new BkWeatherDetailsFragment_ViewBinding(this, view);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments, the area code is empty and the day becomes today.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        areaCode = args.getString(KEY_AREA_CODE, "");
        date = args.getString(KEY_DATE, "");
        if (TextUtils.isEmpty(date)) {
            // An empty day is replaced by today, so that isToday and findDay below work on a real
            // date.
            date = TsTimeUtils.getCurrentYYYYMMDD();
        }
        airQualityItemView = new BkAirQualityItemView(requireContext());
        hourAdapter = new BaseQuickAdapter<BkHours72Bean.HoursEntity, BaseViewHolder>(R.layout.bk_item_weather_detail_hour) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, BkHours72Bean.HoursEntity item) {
                // Each row shows the hour of item.date, the sky description and the temperature
                // with a degree sign, e.g. 23 gives 23°.
                holder.setText(R.id.tv_hour, TsTimeUtils.getHhMmByDate(TsTimeUtils.dealDate(item.date)))
                        .setText(R.id.tv_skycon, item.getSkyConDesc())
                        .setText(R.id.tv_temperature, item.getTemperValue() + "°");
            }
        };
        // As a header, the air-quality view scrolls with the hours and is kept when show24HourData
        // replaces the rows.
        hourAdapter.addHeaderView(airQualityItemView);
        recyclerView.initLayoutManager(getContext());
        recyclerView.setAdapter(hourAdapter);
        // The header is filled from cached data at once, before the hourly request is made.
        bindAirQuality();
        if (mPresenter != null) {
            mPresenter.requestOneDay24HourData(areaCode, date, false);
            mPresenter.requestFloatPushAd(getActivity(), new HomeFloatAnimManager(mFloatLlyt), mFloatLlyt);
        }
    }

    /** Today shows the stored real-time air quality, another day its forecast average. */
    private void bindAirQuality() {
        BkDetail15AirQualityItemBean bean = new BkDetail15AirQualityItemBean();
        boolean isToday = TsTimeUtils.isToday(date);
        if (isToday) {
            // Today reads the stored real-time weather of the area, and dayEntity stays null.
            bean.realtimeBean = RealTimeCache.load(getActivity(), areaCode, "");
        } else {
            // Another day is looked up in the cached forecast. When the cache or the day is
            // missing, dayEntity and the description stay null, and the header still gets the
            // bean.
            bean.dayEntity = findDay(WeatherDataCache.loadDays45(areaCode), date);
            if (bean.dayEntity != null) {
                bean.noTodayAqiDes = WeatherUtils.getAqiLevelText(bean.dayEntity.getAqiValue());
            }
        }
        airQualityItemView.bindAirQualityItem(isToday, bean);
    }

    @Nullable
    private static D45WeatherX findDay(@Nullable BkDays16Bean days, String date) {
        if (days == null || days.days == null) {
            return null;
        }
        for (D45WeatherX day : days.days) {
            // Dates must match exactly as strings; the first matching day wins, and null entries
            // are skipped.
            if (day != null && date.equals(day.getDateStr())) {
                return day;
            }
        }
        return null;
    }

    @Override
    public void show24HourData(List<BkHours72Bean.HoursEntity> hours) {
        // Hours that arrive before initData has built the adapter are dropped.
        if (hourAdapter != null) {
            // A copy is handed to the adapter, so the caller's list stays separate; null clears
            // the rows.
            hourAdapter.setList(hours == null ? new ArrayList<>() : new ArrayList<>(hours));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so that a later onDestroyView without a new initView does not unbind a
            // second time.
            unbinder = null;
        }
    }
}
