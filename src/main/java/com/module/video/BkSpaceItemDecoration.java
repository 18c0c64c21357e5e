/*
 * Item decoration that adds a fixed right-hand gap of mSpace pixels after every item and leaves
 * the other edges at zero.
 */
package com.module.video;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BkSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final String TAG = "GridSpaceItemDecoration";
    private int mSpace = 0;


    public BkSpaceItemDecoration(int right) {
        this.mSpace = right;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // Only the right edge is set, so every item, including the last, gets the same gap.
        outRect.right = mSpace;
    }


}
