// Plain stand-in for the Baidu ad SDK's action button of an ad: a text button whose word the layout
// gives.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BDRefinedActButton extends TextView {

    public BDRefinedActButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdData(NativeResponse adData) {
    }
}
