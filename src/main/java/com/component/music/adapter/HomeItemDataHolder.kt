package com.component.music.adapter

import android.content.Context
import com.component.music.R
import com.component.music.adapter.base.BaseItemHolder
import com.component.music.databinding.HomeItemDataBinding
import com.component.music.db.entity.MusicHistory
import unnamed.s62

class HomeItemDataHolder<T>(
    val binding: HomeItemDataBinding
    , val context: Context
) : BaseItemHolder<T>(binding.getRoot()) {

    override fun bindData(bean: T, pos: Int) {
        // Beans that are not MusicHistory bind nothing, so a recycled holder keeps the cover and
        // titles of its previous row.
        if (bean != null && bean is MusicHistory) {
            s62.j(
                context,
                binding.ivCover, bean.groupUrl, R.drawable.ts_bg_e8e8e8_defalut_5, 5
            );
            binding.tvGroupTitle.setText(bean.groupName)
            binding.currentTitle.setText(bean.currentName)
        }
    }
}
