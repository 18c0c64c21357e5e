package unnamed;

import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * Short-hand for flags kept in the app's key-value store (TsMmkvUtils).
 */
public final class SpHelper {

    private SpHelper() {
    }

    public static void put(String key, boolean value) {
        TsMmkvUtils.getInstance().putBoolean(key, value);
    }
}
