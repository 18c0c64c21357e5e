// Plain stand-in for the zk ad SDK's render view for a template marked to match its slot.
package com.zk_oaction.adengine.lk_sdkwrapper;

import android.content.Context;

import com.wrapper_oaction.ZkViewSDK;

import java.util.HashMap;
import java.util.Map;

public class b extends a {

    public b(Context context, int s2, String uniqueId, HashMap<ZkViewSDK.KEY, Object> data, int s1,
             Map map, ZkViewSDK.a listener) {
        super(context, s2, uniqueId, data, s1, map, listener);
    }
}
