/*
 * Content views are the layout's own children. The error text is created on the first showError
 * and added as the last child, so it draws above them and fills the frame. After that, showContent
 * and showError only toggle visibility, and setContentVisibility skips the error text by identity.
 */
package com.dallatro.weather.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dallatro.weather.R;

/**
 * Holds a page's content and, over it, a "no network, tap to retry" message: showContent shows
 * the content, showError the message.
 */
public class BkNetworkErrorView extends FrameLayout {

    private TextView mErrorText;
    private Runnable mRetryListener;

    public BkNetworkErrorView(Context context) {
        this(context, null);
    }

    public BkNetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRetryListener(Runnable listener) {
        mRetryListener = listener;
    }

    /**
     * Before the first error the text does not exist yet, so the null check avoids creating it
     * just to hide it.
     */
    public void showContent() {
        if (mErrorText != null) {
            mErrorText.setVisibility(GONE);
        }
        setContentVisibility(VISIBLE);
    }

    public void showError() {
        // INVISIBLE rather than GONE keeps the content's size, so the frame does not collapse
        // under the message.
        setContentVisibility(INVISIBLE);
        errorText().setVisibility(VISIBLE);
    }

    private void setContentVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mErrorText) {
                child.setVisibility(visibility);
            }
        }
    }

    private TextView errorText() {
        if (mErrorText == null) {
            mErrorText = new TextView(getContext());
            mErrorText.setGravity(Gravity.CENTER);
            mErrorText.setText(R.string.home_network_error_retry);
            // The listener is read at click time, so setOnRetryListener may be called before or
            // after the first error; with none set, a tap does nothing.
            mErrorText.setOnClickListener(v -> {
                if (mRetryListener != null) {
                    mRetryListener.run();
                }
            });
            addView(mErrorText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return mErrorText;
    }
}
