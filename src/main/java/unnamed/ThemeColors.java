package unnamed;

import android.graphics.Color;

/**
 * Colours of the home page title bar.
 */
public final class ThemeColors {

    /** Title text over the weather background. */
    public static final int TITLE_COLOR = Color.WHITE;

    private ThemeColors() {
    }
}
