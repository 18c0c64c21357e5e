package com.comm.common_sdk.banner.layoutmanager;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Horizontal banner layout: one item is centred and its neighbours sit itemSpace apart on either
 * side (overlapping when itemSpace is negative), scaled down towards minScale with their distance
 * from the centre. The centre item is drawn on top. Works with PagerSnapHelper.
 */
public class TsOverFlyingLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    private final float minScale;
    private final int itemSpace;
    private boolean infinite;
    private int maxVisibleItemCount = Integer.MAX_VALUE;
    private boolean reverseLayout;

    /**
     * Scroll distance in px; item i is centred when offset == i * interval.
     */
    private float offset;
    private int itemWidth;
    private int itemHeight;
    private int pendingPosition = RecyclerView.NO_POSITION;

    public TsOverFlyingLayoutManager(float minScale, int itemSpace) {
        this.minScale = minScale;
        this.itemSpace = itemSpace;
    }

    /**
     * When true the items repeat endlessly in both directions.
     */
    public void setInfinite(boolean infinite) {
        if (this.infinite != infinite) {
            this.infinite = infinite;
            requestLayout();
        }
    }

    /**
     * Limits how many items are laid out around the centre one.
     */
    public void setMaxVisibleItemCount(int maxVisibleItemCount) {
        this.maxVisibleItemCount = Math.max(1, maxVisibleItemCount);
        requestLayout();
    }

    /**
     * When true the following items are placed to the left instead of the right.
     */
    public void setReverseLayout(boolean reverseLayout) {
        if (this.reverseLayout != reverseLayout) {
            this.reverseLayout = reverseLayout;
            requestLayout();
        }
    }

    /**
     * Adapter position of the item nearest the centre; 0 when there are no items.
     */
    public int getCurrentPosition() {
        int count = getItemCount();
        if (count == 0) {
            return 0;
        }
        int virtual = Math.round(offset / getInterval());
        return infinite ? Math.floorMod(virtual, count) : clamp(virtual, 0, count - 1);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        if (state.isPreLayout()) {
            return;
        }
        // All items are taken to share the first item's size.
        View first = recycler.getViewForPosition(0);
        measureChildWithMargins(first, 0, 0);
        itemWidth = getDecoratedMeasuredWidth(first);
        itemHeight = getDecoratedMeasuredHeight(first);
        recycler.recycleView(first);

        if (pendingPosition != RecyclerView.NO_POSITION) {
            offset = nearestVirtualIndex(pendingPosition) * getInterval();
            pendingPosition = RecyclerView.NO_POSITION;
        }
        offset = clampOffset(offset);
        fill(recycler);
    }

    @Override
    public boolean canScrollHorizontally() {
        return getItemCount() > 0;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dx == 0) {
            return 0;
        }
        float delta = reverseLayout ? -dx : dx;
        float target = clampOffset(offset + delta);
        float consumed = target - offset;
        offset = target;
        fill(recycler);
        if (consumed == delta) {
            return dx;
        }
        // Stopped at the first or last item: report only what was used, so the edge effect shows.
        int used = Math.round(consumed);
        return reverseLayout ? -used : used;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        pendingPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        float distance = nearestVirtualIndex(position) * getInterval() - offset;
        recyclerView.smoothScrollBy(Math.round(reverseLayout ? -distance : distance), 0);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getItemCount() == 0) {
            return null;
        }
        float distance = nearestVirtualIndex(targetPosition) * getInterval() - offset;
        if (reverseLayout) {
            distance = -distance;
        }
        return new PointF(Math.signum(distance), 0);
    }

    /**
     * Lays out the items around the centre one, from the farthest to the nearest so the nearest is
     * drawn last, and recycles every view no longer shown.
     */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        if (count == 0) {
            return;
        }
        float interval = getInterval();
        int center = Math.round(offset / interval);
        int screenSpan = (int) Math.ceil(getWidth() / 2f / interval) + 1;
        int span = Math.min(screenSpan, (maxVisibleItemCount - 1) / 2);

        List<Integer> indexes = new ArrayList<>();
        for (int i = center - span; i <= center + span; i++) {
            if (infinite || (i >= 0 && i < count)) {
                indexes.add(i);
            }
        }
        indexes.sort((a, b) -> Float.compare(Math.abs(b * interval - offset), Math.abs(a * interval - offset)));

        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        Set<Integer> placed = new HashSet<>();
        // Nearest first, so when an infinite list is shorter than the span the copy nearest the
        // centre is the one shown.
        for (int n = indexes.size() - 1; n >= 0; n--) {
            int position = infinite ? Math.floorMod(indexes.get(n), count) : indexes.get(n);
            if (!placed.add(position)) {
                indexes.remove(n);
            }
        }
        for (int index : indexes) {
            int position = infinite ? Math.floorMod(index, count) : index;
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            float distance = index * interval - offset;
            if (reverseLayout) {
                distance = -distance;
            }
            int left = getPaddingLeft() + (contentWidth - itemWidth) / 2 + Math.round(distance);
            int top = getPaddingTop() + (contentHeight - itemHeight) / 2;
            layoutDecoratedWithMargins(view, left, top, left + itemWidth, top + itemHeight);
            float scale = 1f - (1f - minScale) * Math.min(1f, Math.abs(distance) / interval);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    private float getInterval() {
        return Math.max(1, itemWidth + itemSpace);
    }

    private float clampOffset(float value) {
        if (infinite) {
            return value;
        }
        float max = Math.max(0, getItemCount() - 1) * getInterval();
        return Math.max(0, Math.min(max, value));
    }

    /**
     * The layout index showing position: the position itself, or in an infinite list the copy
     * nearest the current centre.
     */
    private int nearestVirtualIndex(int position) {
        if (!infinite) {
            return position;
        }
        int count = getItemCount();
        int center = Math.round(offset / getInterval());
        int base = center - Math.floorMod(center, count) + position;
        int best = base;
        for (int candidate : new int[]{base - count, base + count}) {
            if (Math.abs(candidate - center) < Math.abs(best - center)) {
                best = candidate;
            }
        }
        return best;
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
