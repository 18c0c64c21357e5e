package com.component.music.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Quarter-circle (fan) area in the bottom right corner of the trash window, holding the trash
 * icon and text. It draws darker while selected (the jukebox is over it).
 */
public class MusicFanLayout extends FrameLayout {

    private static final int COLOR_NORMAL = Color.parseColor("#99000000");
    private static final int COLOR_SELECTED = Color.parseColor("#CC000000");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MusicFanLayout(Context context) {
        this(context, null);
    }

    public MusicFanLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicFanLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // Circle centred on the bottom right corner; only its quarter inside the view shows.
        float radius = Math.min(w, h);
        mPaint.setColor(isSelected() ? COLOR_SELECTED : COLOR_NORMAL);
        canvas.drawCircle(w, h, radius, mPaint);
    }
}
