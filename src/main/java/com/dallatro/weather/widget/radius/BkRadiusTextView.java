package com.dallatro.weather.widget.radius;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import unnamed.WeatherUtils;

/**
 * TextView on a rounded, solid background; used as the air-quality badge of the day cards.
 */
public class BkRadiusTextView extends AppCompatTextView {

    private static final float RADIUS_DP = 4f;

    public BkRadiusTextView(Context context) {
        super(context);
    }

    public BkRadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BkRadiusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the AQI grade ("优", "良", "轻度" ...) on the grade's colour, white text. With
     * showValue the rounded AQI follows the grade, e.g. "良 68". A null AQI hides the badge.
     */
    public void setAirQualityGrade(Double aqi, boolean showValue) {
        if (aqi == null) {
            setText("");
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        String grade = WeatherUtils.getAqiLevelName(aqi);
        setText(showValue ? grade + " " + WeatherUtils.roundAqi(aqi) : grade);
        setTextColor(Color.WHITE);
        setRadiusBackground(ContextCompat.getColor(getContext(), WeatherUtils.getAqiColorByValue(aqi)));
    }

    /** Sets a rounded solid background of the given colour. */
    public void setRadiusBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, RADIUS_DP,
                getResources().getDisplayMetrics()));
        setBackground(drawable);
    }
}
