/*
 * Mutable settings holder for a page indicator. It combines public fields for paging, positions,
 * margins, spacing and animation flags with one IndicatorOptions instance, and the slider-related
 * setters and getters forward straight to that instance. Orientation is held in two places:
 * setOrientation writes both the field and the options, while setVertical(true) pushes orientation
 * 3 to the options only and leaves the orientation field as it was. The fields are public, so
 * writing them directly skips any forwarding to indicatorOptions that the matching setter
 * performs.
 */
package unnamed;

import androidx.annotation.ColorInt;

import com.zhpan.indicator.option.IndicatorOptions;

public class IndicatorParams {
    public boolean enabled = true;
    public int currentPage;
    public int pageSize;
    /**
     * Holds -1 until setSelectedPosition is called; this differs from the UNSET sentinel used by
     * the two position fields below.
     */
    public int selectedPosition = -1;
    public boolean keepVisible = false;
    public int scrollPosition = 0;
    /**
     * Converted from 20 dp when the object is built, so the pixel value depends on the display
     * density at that moment.
     */
    public int indicatorPadding = DensityUtil.dpToPx(20.0F);
    /**
     * Sentinel default for pendingPosition and restorePosition; callers compare against it to tell
     * whether a position was ever set.
     */
    public static final int UNSET = -1000;
    public int pendingPosition = UNSET;
    public int restorePosition = UNSET;
    public boolean vertical = false;
    /** 指示器垂直水平方向**/
    public int orientation = 0;
    public boolean infinite;
    public boolean animating;
    public Margins margins;
    public int offset = 0;
    public float scaleFactor = 0.85f;
    public int spacing;
    public int fadeDuration;
    /**
     * One options object per params instance. getIndicatorOptions returns this same object, so
     * changes made through it are seen by every forwarding getter here.
     */
    public final IndicatorOptions indicatorOptions = new IndicatorOptions();

    public static class Margins {
        public final int left, top, right, bottom;

        /**
         * The parameter order is left, right, top, bottom, which differs from the field order; new
         * Margins(1, 2, 3, 4) gives right = 2 and top = 3. setMargins passes its arguments in this
         * same order.
         */
        public Margins(int left, int right, int top, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public int getBottom() {
            return bottom;
        }

        public int getLeft() {
            return left;
        }

        public int getTop() {
            return top;
        }

        public int getRight() {
            return right;
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Clears only the progress kept in indicatorOptions; the currentPage and scrollPosition fields
     * keep their values.
     */
    public void resetProgress() {
        indicatorOptions.setCurrentPosition(0);
        indicatorOptions.setSlideProgress(0);
    }

    public void setKeepVisible(boolean keepVisible) {
        this.keepVisible = keepVisible;
    }

    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public void setSliderGap(float gap) {
        indicatorOptions.setSliderGap(gap);
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setSliderHeight(int sliderHeightPx) {
        indicatorOptions.setSliderHeight(sliderHeightPx);
    }

    /**
     * Replaces margins with a new immutable Margins; getMargins returns null until this has been
     * called once.
     */
    public void setMargins(int l, int r, int t, int b) {
        this.margins = new Margins(l, r, t, b);
    }

    public void setSlideMode(int slideMode) {
        indicatorOptions.setSlideMode(slideMode);
    }

    public void setSliderColor(@ColorInt int normalColor, @ColorInt int checkedColor) {
        indicatorOptions.setSliderColor(normalColor, checkedColor);
    }

    public void setSliderWidth(int sliderWidthPx, int activeSliderWidthPx) {
        indicatorOptions.setSliderWidth(sliderWidthPx, activeSliderWidthPx);
    }

    public void setIndicatorStyle(int indicatorStyle) {
        indicatorOptions.setIndicatorStyle(indicatorStyle);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPageSize(int i) {
        this.pageSize = i;
    }

    public void setRestorePosition(int restorePosition) {
        this.restorePosition = restorePosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Keeps the field and the options in step, unlike setVertical, which changes only the options.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
        indicatorOptions.setOrientation(orientation);
    }

    public void setIndicatorPadding(int indicatorPadding) {
        this.indicatorPadding = indicatorPadding;
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public void setScrollPosition(int scrollPosition) {
        this.scrollPosition = scrollPosition;
    }

    public void setPendingPosition(int pendingPosition) {
        this.pendingPosition = pendingPosition;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    /**
     * Passing false records the flag but leaves the options orientation as it was, so an earlier
     * vertical setting stays in effect there.
     */
    public void setVertical(boolean vertical) {
        this.vertical = vertical;
        if (vertical) {
            indicatorOptions.setOrientation(3);
        }
    }

    public void setFadeDuration(int fadeDuration) {
        this.fadeDuration = fadeDuration;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The cast drops any fraction of the options width, so 12.9 becomes 12.
     */
    public int getCheckedSliderWidth() {
        return (int) indicatorOptions.getCheckedSliderWidth();
    }

    public int getCheckedSliderColor() {
        return indicatorOptions.getCheckedSliderColor();
    }

    public float getSliderGap() {
        return  indicatorOptions.getSliderGap();
    }

    public int getCurrentPage() {
        return  currentPage;
    }

    public float getSliderHeight() {
        return indicatorOptions.getSliderHeight();
    }

    public Margins getMargins() {
        return margins;
    }

    public int getNormalSliderColor() {
        return indicatorOptions.getNormalSliderColor();
    }

    public IndicatorOptions getIndicatorOptions() {
        return indicatorOptions;
    }

    public int getSlideMode() {
        return indicatorOptions.getSlideMode();
    }

    public int getIndicatorStyle() {
        return indicatorOptions.getIndicatorStyle();
    }

    public int getOffset() {
        return offset;
    }

    public int getPageSize() {
        return  pageSize;
    }

    public int getRestorePosition() {
        return restorePosition;
    }

    /**
     * Same truncating cast as getCheckedSliderWidth.
     */
    public int getNormalSliderWidth() {
        return (int) indicatorOptions.getNormalSliderWidth();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Reads the field, which can differ from indicatorOptions after setVertical(true).
     */
    public int getOrientation() {
        return orientation;
    }

    public int getIndicatorPadding() {
        return indicatorPadding;
    }

    public float getScaleFactor() {
        return  scaleFactor;
    }

    public int getScrollPosition() {
        return scrollPosition;
    }

    public int getPendingPosition() {
        return pendingPosition;
    }

    public int getSpacing() {
        return spacing;
    }

    public boolean isKeepVisible() {
        return keepVisible;
    }

    public boolean isInfinite() {
        return infinite;
    }

    public boolean isAnimating() {
        return  animating;
    }

    public int getFadeDuration() {
        return fadeDuration;
    }

    public boolean isVertical() {
        return vertical;
    }
}
