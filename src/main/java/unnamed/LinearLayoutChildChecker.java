package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Arrays;
import java.util.Comparator;

/**
 * A utility that checks for consistency in the layout and children
 * of a linear layout. The presence of animations is also checked.
 */
public final class LinearLayoutChildChecker {
    /**
     * Shared fallback for children without margin params, so their bounds are measured with no
     * margins. Its margins must stay zero, or every such child is measured shifted.
     */
    public static final ViewGroup.MarginLayoutParams EMPTY_MARGINS = new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    static {
        EMPTY_MARGINS.setMargins(0, 0, 0, 0);
    }
    public final LinearLayoutManager layoutManager;

    /**
     * Constructs a new instance that checks for layout changes.
     * @param layoutManager Layout manager to check.
     */
    public LinearLayoutChildChecker(@NonNull LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Check if the elements get contiguous after the layout pass.
     * @return {@code True} if children end up contiguous, {@code false} otherwise.
     */
    public final boolean isLayoutContiguous() {
        int size = layoutManager.getChildCount();
        // A list with no attached children counts as contiguous.
        if (size == 0) return true;
        boolean horizontal = layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL;
        // Each row holds one child's start and end along the orientation, margins included.
        int[][] layoutRanges = new int[size][2];
        // collect child bounds
        for (int pos = 0; pos < size; pos++) {
            View view = layoutManager.getChildAt(pos);
            if (view == null)
                throw new IllegalStateException("null view contained in the view hierarchy");
            ViewGroup.LayoutParams viewParams = view.getLayoutParams();
            ViewGroup.MarginLayoutParams marginParams = (viewParams instanceof ViewGroup.MarginLayoutParams)
                    ? (ViewGroup.MarginLayoutParams)viewParams : EMPTY_MARGINS;
            layoutRanges[pos][0] = horizontal ? view.getLeft() - marginParams.leftMargin
                    : view.getTop() - marginParams.topMargin;
            layoutRanges[pos][1] = horizontal ? view.getRight() + marginParams.rightMargin
                    : view.getBottom() + marginParams.bottomMargin;
        }
        // sort bounds according to their start locations
        Arrays.sort(layoutRanges, new Comparator<int[]>() {
            @Override
            public int compare(int[] lhs, int[] rhs) {
                return lhs[0] - rhs[0];
            }
        });
        // check if bounds have no gaps
        for (int pos = 1; pos < size; pos++) {
            // Each child must start exactly where the previous one ends. Any gap or overlap fails.
            if (layoutRanges[pos - 1][1] != layoutRanges[pos][0]) {
                return false;
            }
        }
        // actualLen is the length of the lowest-starting child only. For example, ranges [0,100]
        // and [100,250] pass, while a first range of [10,110] fails because it starts after 0.
        int actualLen = layoutRanges[0][1] - layoutRanges[0][0];
        if (layoutRanges[0][0] > 0 || layoutRanges[size - 1][1] < actualLen) {
            return false;
        }
        return true;
    }

    /**
     * Checks if the list contains a view that has the changing layout flag on.
     * @param view View to check.
     * @return {@code True} if any child that changes layout is found, {@code false} otherwise.
     */
    public static boolean hasChangingLayout(View view) {
        // Depth-first search. Returns true at the first ViewGroup whose LayoutTransition is
        // changing layout. Plain views always count as false.
        boolean ret = false;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup)view;
            LayoutTransition transition = viewGroup.getLayoutTransition();
            if (transition != null && transition.isChangingLayout()) {
                return true;
            }
            final int childCount = viewGroup.getChildCount();
            for (int childIndex = 0; childIndex < childCount; childIndex++) {
                View child = viewGroup.getChildAt(childIndex);
                if (hasChangingLayout(child)) {
                    return true;
                }
            }
        }
        return ret;
    }

    /**
     * Checks the animation status for all children of the contained list.
     * @return {@code True} if at least on child is changing the layout, {@code false} otherwise.
     */
    public final boolean hasAnimatingChild() {
        // Only children currently attached to the layout manager are checked.
        final int childCount = layoutManager.getChildCount();
        for (int childIndex = 0; childIndex < childCount; childIndex++) {
            View child = layoutManager.getChildAt(childIndex);
            if (hasChangingLayout(child)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks whole layout for changes.
     * @return {@code True} if need to refresh layout, {@code false} otherwise.
     */
    public boolean shouldRefreshLayout() {
        // True only while a child is animating and the layout either has gaps or holds at most one
        // child. With no children this is false.
        return (!isLayoutContiguous() || layoutManager.getChildCount() <= 1) && hasAnimatingChild();
    }
}
