package unnamed;

import android.view.View;

import me.majiajie.pagerbottomtabstrip.NavigationController;

/**
 * Slides the main screen's bottom bar out (down by its height) and back in. The tabs move with
 * the bar view, so the controller needs no change.
 */
public final class TabAnimHelper {

    private static final long ANIM_MS = 250L;

    private TabAnimHelper() {
    }

    public static void animate(View bar, boolean expand, NavigationController controller) {
        if (bar == null) {
            return;
        }
        bar.animate().cancel();
        bar.animate()
                .translationY(expand ? 0f : bar.getHeight())
                .setDuration(ANIM_MS)
                .start();
    }
}
