package com.component.music.util;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Lets rows of one view type (e.g. sticky heads) span the whole width in grid and staggered grid
 * lists. Linear lists need nothing.
 */
public final class FullSpanUtil {

    private FullSpanUtil() {
    }

    /** For a GridLayoutManager: rows of fullSpanType take all spans, others keep the old lookup. */
    public static void onAttachedToRecyclerView(RecyclerView recyclerView,
            final RecyclerView.Adapter<?> adapter, final int fullSpanType) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof GridLayoutManager)) {
            return;
        }
        final GridLayoutManager gridManager = (GridLayoutManager) layoutManager;
        final GridLayoutManager.SpanSizeLookup oldLookup = gridManager.getSpanSizeLookup();
        gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.getItemViewType(position) == fullSpanType) {
                    return gridManager.getSpanCount();
                }
                return oldLookup != null ? oldLookup.getSpanSize(position) : 1;
            }
        });
        gridManager.setSpanCount(gridManager.getSpanCount());
    }

    /** For a StaggeredGridLayoutManager: marks the attached row full span if it is fullSpanType. */
    public static void onViewAttachedToWindow(RecyclerView.ViewHolder holder,
            RecyclerView.Adapter<?> adapter, int fullSpanType) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (!(lp instanceof StaggeredGridLayoutManager.LayoutParams)) {
            return;
        }
        int position = holder.getLayoutPosition();
        if (position >= 0 && position < adapter.getItemCount()
                && adapter.getItemViewType(position) == fullSpanType) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }
}
