/*
 * Shows a history date head by binding a MusicHistory's headTitle into the head text view.
 */
package com.component.music.adapter

import android.content.Context
import com.component.music.adapter.base.BaseItemHolder
import com.component.music.databinding.HomeItemStickyHeadBinding
import com.component.music.db.entity.MusicHistory

/**
 * Date head above the history rows of one day.
 */
class HomeItemStickyHeadHolder<T>(
    val binding: HomeItemStickyHeadBinding,
    val context: Context
) : BaseItemHolder<T>(binding.getRoot()) {

    override fun bindData(bean: T, pos: Int) {
        // Any other bean leaves the recycled view's previous text in place.
        if (bean is MusicHistory) {
            binding.tvStickyHead.text = bean.headTitle
        }
    }
}
