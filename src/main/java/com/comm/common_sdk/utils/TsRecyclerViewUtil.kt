package com.comm.common_sdk.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_sdk.banner.layoutmanager.TsOverFlyingLayoutManager

/**
 * RecyclerView 布局管理器拓展; each sets the manager on the view and returns it.
 */

/**
 * A grid of spanCount columns (VERTICAL) or rows (HORIZONTAL, 0).
 */
fun RecyclerView.setGridManager(
    spanCount: Int,
    orientation: Int = RecyclerView.VERTICAL
): GridLayoutManager {
    val manager = GridLayoutManager(context, spanCount, orientation, false)
    layoutManager = manager
    return manager
}

fun RecyclerView.setHorizontalManager(): LinearLayoutManager {
    val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    layoutManager = manager
    return manager
}

/**
 * A horizontal banner whose items scale down towards minScale as they leave the centre.
 */
fun RecyclerView.setOverFlyingLayoutManager(
    minScale: Float,
    itemSpace: Int,
    infinite: Boolean,
    maxVisibleItemCount: Int,
    reverseLayout: Boolean
): TsOverFlyingLayoutManager {
    val manager = TsOverFlyingLayoutManager(minScale, itemSpace)
    manager.setInfinite(infinite)
    manager.setMaxVisibleItemCount(maxVisibleItemCount)
    manager.setReverseLayout(reverseLayout)
    layoutManager = manager
    return manager
}
