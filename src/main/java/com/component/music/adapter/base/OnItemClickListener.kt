package com.component.music.adapter.base

import android.view.View

/**
 * Click on a list row (or a jukebox view): the clicked view, its position and item id.
 */
interface OnItemClickListener {

    fun onItemClick(view: View, position: Int, id: Long)
}
