package com.comm.common_sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import unnamed.AdViewStatusListener;

/**
 * Ad container that reports its window events (attach, detach, focus, visibility, touches) to a
 * listener, so the holder showing the ad can start and stop its refresh timer.
 */
public class BkAdRelativeLayoutContainer extends RelativeLayout {

    @Nullable
    private AdViewStatusListener mViewStatusListener;

    public BkAdRelativeLayoutContainer(Context context) {
        super(context);
    }

    public BkAdRelativeLayoutContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BkAdRelativeLayoutContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the previous listener; null stops the reports.
     */
    public void setViewStatusListener(@Nullable AdViewStatusListener listener) {
        mViewStatusListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mViewStatusListener != null) {
            mViewStatusListener.onAttachToWindow();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mViewStatusListener != null) {
            mViewStatusListener.onDetachFromWindow();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (mViewStatusListener != null) {
            mViewStatusListener.onWindowFocusChanged(hasWindowFocus);
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (mViewStatusListener != null) {
            mViewStatusListener.onWindowVisibilityChanged(visibility);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reported before the children see the event; the event is never consumed here.
        if (mViewStatusListener != null) {
            mViewStatusListener.onDispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
