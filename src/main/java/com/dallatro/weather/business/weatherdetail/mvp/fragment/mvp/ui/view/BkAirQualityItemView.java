/*
 * A clickable card that shows an air quality value, its level text, a tip and a level-based
 * background, inflated from its own layout. It is filled through one of two bind methods: one
 * takes a ready AQI item, the other picks between today's real-time data and a future day's entry.
 * In both, a value of zero hides the card, and the right arrow is shown only for today. A tap
 * anywhere on the card is recorded with Tracker and then passed to NavigationHelper.navigateTo.
 */
package com.dallatro.weather.business.weatherdetail.mvp.fragment.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dallatro.weather.R;
import com.dallatro.weather.business.weatherdetail.bean.BkDetail15AirQualityItemBean;
import com.dallatro.weather.business.weatherdetail.bean.BkDetail15AqiItemBean;
import com.dallatro.weather.entitys.BkRealTimeWeatherBean;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.helper.TsFontSizeHelper;

import unnamed.NavigationHelper;
import unnamed.WeatherUtils;

public class BkAirQualityItemView extends LinearLayout {

    public Context mContext;
    public TextView valueText;
    public TextView tipsText;
    public TextView statusText;
    public LinearLayout airQualityLayout;
    public ImageView arrowView;

    public BkAirQualityItemView(Context context) {
        this(context, null);
    }

    public BkAirQualityItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so the layout is inflated and the views are found
     * once, however the view is created.
     */
    public BkAirQualityItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        mContext = context;
        // Passing this as root attaches the layout's children directly to this LinearLayout, so
        // the looked-up views are its children.
        View view = LayoutInflater.from(context).inflate(R.layout.bk_weather_detail_air_quality, this);
        airQualityLayout = view.findViewById(R.id.layout_air_quality);
        valueText = view.findViewById(R.id.text_value_quality);
        statusText = view.findViewById(R.id.text_status_quality);
        tipsText = view.findViewById(R.id.text_air_quality_tips);
        arrowView = view.findViewById(R.id.arrow_right);
        // In big-font mode the value text is set to 34dp, otherwise it keeps the size from the
        // layout.
        if (TsFontSizeHelper.Companion.get().isBigFontSize()) {
            valueText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,34);
        }
        // The listener is on the whole card, not the arrow, so a tap navigates even when the arrow
        // is gone for days other than today.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                NavigationHelper.navigateTo(mContext, "", "");
            }
        });
    }

    public void bindAqiItem(boolean isToday, BkDetail15AqiItemBean itemBean) {
        if (isToday) {
            arrowView.setVisibility(VISIBLE);
        } else {
            arrowView.setVisibility(GONE);
        }
        // The texts and background below are filled even when a zero value has hidden the card.
        if (itemBean.value == 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }

        valueText.setText(WeatherUtils.formatAqiValue(itemBean.value));
        tipsText.setText(itemBean.desc);
        statusText.setText(WeatherUtils.getAirQualityLevel(itemBean.value));
        airQualityLayout.setBackgroundResource(WeatherUtils.getAirQualityBackground(itemBean.value));

    }

    public void bindAirQualityItem(boolean isToday, BkDetail15AirQualityItemBean itemBean) {
        if (isToday) {
            arrowView.setVisibility(VISIBLE);
            // For today, a missing item or real-time bean hides the card before any field is read.
            if (itemBean == null || itemBean.realtimeBean == null) {
                setVisibility(GONE);
                return;
            }
            if (itemBean.realtimeBean.getAirQualityValue() == 0) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
            }

            // The int value is boxed to Double for the formatters, so a value of 75 is passed as
            // 75.0.
            valueText.setText(WeatherUtils.formatAqiValue(Double.valueOf(itemBean.realtimeBean.getAirQualityValue())));
            tipsText.setText(itemBean.realtimeBean.getAqiDetail());
            statusText.setText(WeatherUtils.getAirQualityLevel(Double.valueOf(itemBean.realtimeBean.getAirQualityValue())));
            airQualityLayout.setBackgroundResource(WeatherUtils.getAirQualityBackground((double) itemBean.realtimeBean.getAirQualityValue()));

        } else {
            arrowView.setVisibility(GONE);
            // For other days, a missing item or day entry returns without touching visibility, so
            // the card keeps its previous state and texts.
            if (itemBean == null || itemBean.dayEntity == null) {
                return;
            }
            if (itemBean.dayEntity.getAqiValue() == 0) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
            }

            valueText.setText(WeatherUtils.formatAqiValue(Double.valueOf(itemBean.dayEntity.getAqiValue())));
            // For other days the tip comes from the item's noTodayAqiDes, not from the day entry.
            tipsText.setText(itemBean.noTodayAqiDes);
            statusText.setText(WeatherUtils.getAirQualityLevel(Double.valueOf(itemBean.dayEntity.getAqiValue())));
            airQualityLayout.setBackgroundResource(WeatherUtils.getAirQualityBackground((double) itemBean.dayEntity.getAqiValue()));
        }


    }
}
