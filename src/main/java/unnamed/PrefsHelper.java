package unnamed;

import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * Reads of the app's key-value settings (the default MMKV store of TsMmkvUtils).
 */
public final class PrefsHelper {

    private PrefsHelper() {
    }

    public static String getString(String key, String defaultValue) {
        return TsMmkvUtils.getInstance().getString(key, defaultValue);
    }
}
