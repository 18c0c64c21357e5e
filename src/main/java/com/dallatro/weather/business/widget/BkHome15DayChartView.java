package com.dallatro.weather.business.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * One cell of the 15-day temperature line: a point at this day's temperature and the segment to
 * the next day's point, which lies one cell width to the right (the list and the cell do not clip
 * their children, so the segment reaches into the next cell). Temperatures are placed between the
 * top (max) and bottom (min) of the cell.
 */
public class BkHome15DayChartView extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path fillPath = new Path();

    private int minTemp;
    private int maxTemp;
    private int temp;
    private int nextTemp;
    private int textColor;
    private float pointRadius;
    private int fillColor;
    private boolean isLast = true;
    private boolean hasData;

    public BkHome15DayChartView(Context context) {
        super(context);
        init();
    }

    public BkHome15DayChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(1.5f));
        fillPaint.setStyle(Paint.Style.FILL);
        pointPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * @param minTemp     lowest temperature of the whole line (bottom of the cell)
     * @param maxTemp     highest temperature of the whole line (top of the cell)
     * @param temp        this day's temperature
     * @param nextTemp    next day's temperature; ignored when isLast
     * @param textColor   colour of a temperature label above the point; 0 draws no label
     * @param textSize    label size in px; 0 takes 12sp
     * @param pointRadius point radius in px; 0 takes 3dp
     * @param lineColor   colour of the segment
     * @param fillColor   colour of the area under the segment; 0 draws none
     * @param pointColor  colour of the point
     * @param isLast      the last day draws no segment
     */
    public void setData(int minTemp, int maxTemp, int temp, int nextTemp, int textColor,
                        int textSize, int pointRadius, int lineColor, int fillColor,
                        int pointColor, boolean isLast) {
        this.minTemp = minTemp;
        this.maxTemp = maxTemp;
        this.temp = temp;
        this.nextTemp = nextTemp;
        this.textColor = textColor;
        this.pointRadius = pointRadius > 0 ? pointRadius : dp(3);
        this.fillColor = fillColor;
        this.isLast = isLast;
        linePaint.setColor(lineColor);
        pointPaint.setColor(pointColor);
        fillPaint.setColor(fillColor);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize > 0 ? textSize
                : TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        hasData = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float x = getWidth() / 2f;
        float y = yOf(temp);
        if (!isLast) {
            float nextX = x + getWidth();
            float nextY = yOf(nextTemp);
            if (fillColor != 0) {
                fillPath.reset();
                fillPath.moveTo(x, y);
                fillPath.lineTo(nextX, nextY);
                fillPath.lineTo(nextX, getHeight());
                fillPath.lineTo(x, getHeight());
                fillPath.close();
                canvas.drawPath(fillPath, fillPaint);
            }
            canvas.drawLine(x, y, nextX, nextY, linePaint);
        }
        canvas.drawCircle(x, y, pointRadius, pointPaint);
        if (textColor != 0) {
            canvas.drawText(temp + "°", x, y - pointRadius - dp(4), textPaint);
        }
    }

    /** Vertical position of a temperature; a flat line (max == min) sits in the middle. */
    private float yOf(int value) {
        float top = pointRadius + (textColor != 0 ? textPaint.getTextSize() + dp(4) : dp(2));
        float bottom = getHeight() - pointRadius - dp(2);
        if (maxTemp == minTemp) {
            return (top + bottom) / 2f;
        }
        float ratio = (maxTemp - value) / (float) (maxTemp - minTemp);
        return top + ratio * (bottom - top);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
