// Plain stand-in for the zk ad SDK's native render view: a placeholder box with the word "Ad"; it
// renders no template. i sizes it, I starts it (shows it), L stops it (hides it), y releases it,
// o replaces its data, p enables it, P is its id.
package com.zk_oaction.adengine.lk_sdkwrapper;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wrapper_oaction.ZkViewSDK;

import java.util.HashMap;
import java.util.Map;

public class a extends TextView {

    private final String id;

    public a(Context context, int s2, String uniqueId, HashMap<ZkViewSDK.KEY, Object> data, int s1,
             Map map, ZkViewSDK.a listener) {
        super(context);
        this.id = uniqueId;
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFFFD54F);
        setTextColor(0xFF212121);
        setVisibility(GONE);
    }

    public void i(int width, int height) {
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
    }

    public String P() {
        return id;
    }

    public void I() {
        setVisibility(VISIBLE);
    }

    public void L() {
        setVisibility(GONE);
    }

    public void y() {
        setVisibility(GONE);
    }

    public void o(HashMap<ZkViewSDK.KEY, Object> data) {
    }

    public void p(boolean enabled) {
        setEnabled(enabled);
    }
}
