/*
 * Feeds a fixed list of already-built fragments to a ViewPager2, one page per entry, in list
 * order.
 */
package com.module.wallpaper.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * @description: ViewPage2与Fragment适配器
 */
class BkVP2FragmentAdapter(fragmentActivity: FragmentActivity, private val fragments: List<Fragment>) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the existing instance from the list instead of creating a new one.
        return fragments[position]
    }

}
