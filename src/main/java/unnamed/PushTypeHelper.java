package unnamed;

import android.content.Context;

import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * Name of the custom push channel (type 6), as last stored; "custom" until one is.
 */
public final class PushTypeHelper {

    private static final String KEY_CUSTOM_TYPE = "push_custom_type";

    private PushTypeHelper() {
    }

    public static String getCustomType(Context context) {
        return TsMmkvUtils.getInstance().getString(KEY_CUSTOM_TYPE, "custom");
    }
}
