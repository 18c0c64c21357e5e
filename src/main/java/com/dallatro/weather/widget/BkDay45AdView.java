package com.dallatro.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Slot of the day-detail page (layout_weather_mock) that an ad or a 45-day teaser is placed in.
 */
public class BkDay45AdView extends FrameLayout {

    public BkDay45AdView(Context context) {
        this(context, null);
    }

    public BkDay45AdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
