package com.dallatro.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * ViewFlipper for the home warning banner. Detaching can throw when the flipper's internal
 * receiver is already gone (the card is recycled quickly); that case is swallowed and flipping
 * simply stops.
 */
public class BkFixViewFlipper extends ViewFlipper {

    public BkFixViewFlipper(Context context) {
        super(context);
    }

    public BkFixViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
            stopFlipping();
        }
    }
}
