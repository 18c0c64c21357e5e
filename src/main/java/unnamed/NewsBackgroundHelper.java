package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers, per news list (its flag), whether the news background is shown: it is while the
 * news item is the last visible item of the home list.
 */
public final class NewsBackgroundHelper {

    private static final NewsBackgroundHelper INSTANCE = new NewsBackgroundHelper();

    private final Map<String, Boolean> mBackgrounds = new HashMap<>();

    private NewsBackgroundHelper() {
    }

    public static NewsBackgroundHelper getInstance() {
        return INSTANCE;
    }

    public void setBackground(boolean show, String flag) {
        mBackgrounds.put(flag, show);
    }
}
