// Plain stand-in for the hling ad SDK's download button of an app ad: a text button; the stand-in
// serves no app ads, so it shows no progress.
package com.hling.core.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.NativeResponse;

public class CustomProgressButton extends TextView {

    public CustomProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Binds the button to the ad. */
    public void g(NativeResponse response) {
    }

    /** The ad's download status changed. */
    public void h(NativeResponse response) {
    }

    public void setTextSize(int px) {
        setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, px);
    }

    public void setTypeFace(Typeface typeface) {
        setTypeface(typeface);
    }

    public void setForegroundColor(int color) {
        setTextColor(color);
    }
}
