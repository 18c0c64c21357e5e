package unnamed;

import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * Keeps the last good raw (still encoded) config string.
 */
public class ConfigStore {

    public static final String KEY_CONFIG = "key_global_switch_config";

    public static volatile ConfigStore instance;

    public static ConfigStore getInstance() {
        if (instance == null) {
            synchronized (ConfigStore.class) {
                if (instance == null) {
                    instance = new ConfigStore();
                }
            }
        }
        return instance;
    }

    /**
     * The stored config, or "" when none was saved.
     */
    public String getConfig() {
        return TsMmkvUtils.getInstance().getString(KEY_CONFIG, "");
    }

    public void saveConfig(String config) {
        TsMmkvUtils.getInstance().putString(KEY_CONFIG, config);
    }
}
