package com.zalrilor.libary.font;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView used for temperature numbers. The app's number font file is not shipped, so the
 * default typeface is used.
 */
public class TsFontTextView extends AppCompatTextView {

    public TsFontTextView(Context context) {
        super(context);
    }

    public TsFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TsFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
