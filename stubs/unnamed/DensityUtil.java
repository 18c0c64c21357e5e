// Stand-in for the page-indicator library's dp-to-pixel helper (the library is not served), on
// the system display density, since IndicatorParams calls it without a context.
package unnamed;

import android.content.res.Resources;

public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
