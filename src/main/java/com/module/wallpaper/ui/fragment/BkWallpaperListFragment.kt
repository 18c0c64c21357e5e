/*
 * Shows wallpapers the same way the skin list shows skins, and reuses the same binding class.
 * initData attaches a grid adapter with span 2, then requests the wallpaper list, and the callback
 * replaces the adapter's items with the result.
 */
package com.module.wallpaper.ui.fragment

import com.comm.common_sdk.mvvm.fragment.TsBaseBusinessFragment
import com.comm.common_sdk.utils.setGridManager
import com.module.wallpaper.adapter.BkWallpaperListAdapter
import com.module.wallpaper.databinding.BkFragmentSkinListBinding
import com.module.wallpaper.request.getWallpaperList

class BkWallpaperListFragment : TsBaseBusinessFragment<BkFragmentSkinListBinding>() {

    companion object {

        fun newInstance(): BkWallpaperListFragment {
            return BkWallpaperListFragment()
        }
    }

    /**
     * The adapter is created lazily on its first use in setRecyclerView, and that single instance
     * later takes the data from getWallpaperList.
     */
    private val adapter: BkWallpaperListAdapter by lazy { BkWallpaperListAdapter(activity) }

    private fun requestData() {
        getWallpaperList {
            adapter.setList(it)
        }
    }

    private fun setRecyclerView() {
        binding.recyclerView.setGridManager(2)
        binding.recyclerView.adapter = adapter
    }


    override fun initData() {
        setRecyclerView()
        requestData()

    }

}
