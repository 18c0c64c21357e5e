/*
 * The constructor sets up the paint once, in density-scaled pixels, and onDraw draws one straight
 * line through the middle of the view with it.
 */
package com.dallatro.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Dashed line of a 24-hour item (bk_item_home_hour24_view), drawn along the view's longer side.
 */
public class BkDashLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BkDashLineView(Context context) {
        this(context, null);
    }

    public BkDashLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 0x80 is the alpha byte, so the line is half-transparent white.
        paint.setColor(0x80FFFFFF);
        paint.setStrokeWidth(density);
        // Dashes are 4dp long with 3dp gaps and a 1dp stroke; at a density of 3 that is 12px on,
        // 9px off, and a 3px-wide line.
        paint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A square view counts as wide and gets a horizontal line.
        if (getHeight() > getWidth()) {
            canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, getHeight(), paint);
        } else {
            canvas.drawLine(0, getHeight() / 2f, getWidth(), getHeight() / 2f, paint);
        }
    }
}
