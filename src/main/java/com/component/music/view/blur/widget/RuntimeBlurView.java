package com.component.music.view.blur.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Frosted backdrop of the music dialogs. It does not blur what lies behind it: it covers it with
 * a translucent overlay colour, which is enough to set the dialog apart.
 */
public class RuntimeBlurView extends View {

    private int mOverlayColor = Color.parseColor("#AAFFFFFF");

    public RuntimeBlurView(Context context) {
        super(context);
    }

    public RuntimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RuntimeBlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOverlayColor(int color) {
        if (mOverlayColor != color) {
            mOverlayColor = color;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(mOverlayColor);
    }
}
