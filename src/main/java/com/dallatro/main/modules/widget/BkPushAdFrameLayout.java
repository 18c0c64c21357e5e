/*
 * A CardView that watches touches passing to its children and takes over a gesture once it becomes
 * a clear upward swipe. ACTION_DOWN records the start point, and each ACTION_MOVE compares the
 * current point against it. When the move is mostly vertical, upward and at least
 * verticalMinDistance long, the optional TouchCallback gets onScroll(true) and the event is
 * intercepted.
 */
package com.dallatro.main.modules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

/**
 * FileName BkPushAdFrameLayout
 * Description  广告
 */
public class BkPushAdFrameLayout extends CardView {

    private static final String TAG = "PushAdFrameLayout";

    /**
     * Minimum upward travel in pixels, compared against MotionEvent coordinates.
     */
    private final int verticalMinDistance = 30;
    /**
     * Start point (x1, y1) from ACTION_DOWN and latest point (x2, y2) from ACTION_MOVE.
     */
    public float x1 = 0;
    public float x2 = 0;
    public float y1 = 0;
    public float y2 = 0;

    private TouchCallback mCallbackTouch = null;

    public interface TouchCallback {
        void onScroll(boolean isScroll);
    }

    public BkPushAdFrameLayout(@NonNull Context context) {
        this(context,null);
    }

    public BkPushAdFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BkPushAdFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Other actions, such as ACTION_UP, fall through to the default interception.
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                x1 = ev.getX();
                y1 = ev.getY();

                break;
            case MotionEvent.ACTION_MOVE:
                x2 = ev.getX();
                y2 = ev.getY();

                // 纵向为主、向上且超过最小距离时拦截
                if (Math.abs(x2 - x1) < Math.abs(y2 - y1)
                        && y2 - y1 < 0 && Math.abs(y2 - y1) >= verticalMinDistance) {
                    if (mCallbackTouch != null) {
                        mCallbackTouch.onScroll(true);
                    }
                    // Returning true hands the rest of the gesture to this view. For example, a
                    // down at (100, 200) and a move to (110, 160) give dx 10 and dy -40, so the
                    // swipe is intercepted; a move to (110, 180) gives only 20 pixels, so it is
                    // not.
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }


    /**
     * 设置上滑回调
     */
    public void setCallbackTouch(TouchCallback callback) {
        // Passing null turns the callback off, but interception still happens.
        this.mCallbackTouch = callback;
    }
}
