/*
 * Binds one music-history entry into the data row layout: the cover image, the group name and the
 * current item name. The history adapter creates this holder for TYPE_DATA rows.
 */
package com.component.music.adapter

import android.content.Context
import com.component.music.R
import com.component.music.adapter.base.BaseItemHolder
import com.component.music.databinding.HomeItemDataBinding
import com.component.music.db.entity.MusicHistory
import unnamed.ImageLoadHelper

class HomeItemDataHolder<T>(
    val binding: HomeItemDataBinding
    , val context: Context
) : BaseItemHolder<T>(binding.getRoot()) {

    override fun bindData(bean: T, pos: Int) {
        // Items that are not MusicHistory leave the row's views untouched.
        if (bean != null && bean is MusicHistory) {
            ImageLoadHelper.loadBorderedImage(
                context,
                binding.ivCover, bean.groupUrl, 5, null, 0, R.drawable.ts_bg_e8e8e8_defalut_5
            );
            binding.tvGroupTitle.setText(bean.groupName)
            binding.currentTitle.setText(bean.currentName)
        }
    }
}
