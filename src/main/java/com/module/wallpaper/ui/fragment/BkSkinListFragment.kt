/*
 * Shows skins in a grid with span 2. initData attaches the adapter to the RecyclerView and then
 * requests the skin list, and the callback replaces the adapter's items with the list it receives.
 */
package com.module.wallpaper.ui.fragment

import com.comm.common_sdk.mvvm.fragment.TsBaseBusinessFragment
import com.comm.common_sdk.utils.setGridManager
import com.module.wallpaper.adapter.BkSkinListAdapter
import com.module.wallpaper.databinding.BkFragmentSkinListBinding
import com.module.wallpaper.request.getSkinList

class BkSkinListFragment : TsBaseBusinessFragment<BkFragmentSkinListBinding>() {

    companion object {

        fun newInstance(): BkSkinListFragment {
            return BkSkinListFragment()
        }
    }

    /**
     * The adapter is first created in setRecyclerView, so the callback in requestData fills the
     * same instance that the RecyclerView shows.
     */
    private val adapter: BkSkinListAdapter by lazy { BkSkinListAdapter(activity) }

    private fun requestData() {
        getSkinList {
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
