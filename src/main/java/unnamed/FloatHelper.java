package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The floating ad icons at the sides of the main screen. An icon shows only once an ad has filled
 * it; while the page scrolls the shown icons slide half out to their side and fade, and come back
 * when scrolling stops.
 */
public class FloatHelper {

    private static final long ANIM_MS = 300L;

    private final List<FloatItem> items = new ArrayList<>();
    private boolean visible = true;

    public FloatItem addFloat(View view, boolean left) {
        FloatItem item = new FloatItem(view, left);
        items.add(item);
        return item;
    }

    public void setVisible(boolean visible) {
        if (this.visible == visible) {
            return;
        }
        this.visible = visible;
        for (FloatItem item : items) {
            if (item.filled) {
                item.slide(visible);
            }
        }
    }

    /**
     * One icon slot; the view is the container the ad is put into.
     */
    public static class FloatItem {
        private final View view;
        private final boolean left;
        private boolean filled;

        FloatItem(View view, boolean left) {
            this.view = view;
            this.left = left;
            view.setVisibility(View.GONE);
        }

        public View getView() {
            return view;
        }

        public boolean isLeft() {
            return left;
        }

        /**
         * Shows the slot when it holds an ad and hides it when not.
         */
        public void setFilled(boolean filled) {
            this.filled = filled;
            view.animate().cancel();
            view.setTranslationX(0f);
            view.setAlpha(1f);
            view.setVisibility(filled ? View.VISIBLE : View.GONE);
        }

        void slide(boolean in) {
            float half = view.getWidth() / 2f;
            float x = in ? 0f : (left ? -half : half);
            view.animate().translationX(x).alpha(in ? 1f : 0.5f).setDuration(ANIM_MS).start();
        }
    }
}
