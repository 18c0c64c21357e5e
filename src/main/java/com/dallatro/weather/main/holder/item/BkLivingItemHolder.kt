/*
 * Shows a list of living-index entries with an expand/collapse toggle. A full bind copies the
 * bean's livingList into two lists: every entry, and only the first four. It then hands the
 * adapter the four-entry list. The click listener reads the button's current label to tell which
 * state it is in. It swaps the label and arrow icon and gives the adapter either the full list or
 * the short one. The toggle row is shown only when there are more than four entries.
 */
package com.dallatro.weather.main.holder.item

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dallatro.weather.R
import com.dallatro.weather.databinding.BkLayoutItemLivingBinding
import com.dallatro.weather.main.adapter.BkLivingAdapter
import com.dallatro.weather.main.bean.item.BkLivingItemBean
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.TsCommItemBean
import com.comm.common_res.holder.TsCommItemHolder
import com.component.statistic.helper.BkStatisticHelper
import com.zalrilor.libary.utils.log.TsLog

class BkLivingItemHolder(val activity: Activity, val binding: BkLayoutItemLivingBinding) : TsCommItemHolder<BkLivingItemBean>(
    binding.getRoot()
) {

    /**
     * Holds every entry from the last full bind and is what the adapter gets on expand; it is
     * cleared and refilled in place, so the adapter may hold this same list object.
     */
    var mSurroundingItemBeans: MutableList<TsCommItemBean> = mutableListOf()
    /**
     * Holds at most the first four entries and is what the adapter shows while collapsed.
     */
    var mHideList: MutableList<TsCommItemBean>? = mutableListOf()
    private var mLivingAdapter: BkLivingAdapter? = null


    /**
     * The adapter is built before the listener is set; the listener dereferences mLivingAdapter
     * with !!.
     */
    init {
        mLivingAdapter = BkLivingAdapter(activity);
        binding!!.livingItemGridview.setAdapter(mLivingAdapter)
        binding!!.livingItemGridview.setLayoutManager(LinearLayoutManager(mContext))
        setOnclick()
    }

    private fun setOnclick() {
        binding.rlOpenall.setOnClickListener {
            Tracker.onClick(it)
            // The button text is the only state flag: the collapsed label means "expand now", and
            // any other text is treated as expanded, so this literal must match the one set in
            // bindData.
            if (binding.buttonReadMore.text.toString().equals("展开更多生活小知识")) {
                binding.buttonReadMore.text = "点击收起"
                binding.buttonReadMore
                    .setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        mContext.resources.getDrawable(R.mipmap.bk_icon_arrow),
                        null
                    )
                mLivingAdapter!!.setOpenList(mSurroundingItemBeans)
            } else {
                binding.buttonReadMore.text = "展开更多生活小知识"
                binding.buttonReadMore
                    .setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        mContext.resources.getDrawable(R.mipmap.bk_icon_down_arrow),
                        null
                    )
                mLivingAdapter!!.setHideList(mHideList)
            }
        }
    }

    override fun bindData(bean: BkLivingItemBean?, payloads: MutableList<Any>?) {
        super.bindData(bean, payloads)
        if (bean == null || itemView == null) {
            return
        }
        TsLog.e("dkk", "--------------- 生活指数 bindData")

        // Only a bind without payloads rebuilds the lists and views; partial (payload) binds leave
        // everything as it was.
        if (payloads == null || payloads.isEmpty()) {

            // Clearing first stops entries from a previously bound bean piling up when the holder
            // is recycled.
            mHideList?.clear()
            if (mSurroundingItemBeans != null) {
                mSurroundingItemBeans.clear()
            }

            BkStatisticHelper.livingShow("")

            val native_list = bean.livingList
            if (native_list != null && native_list.isNotEmpty()) {
                binding.livingItemRootview.setVisibility(View.VISIBLE)
                if (mLivingAdapter != null) {
                    // Example: 4 entries hides the toggle; 6 entries shows it, with indices 0–3 in
                    // the short list and all 6 in the full list.
                    if (native_list.size <= 4) {
                        binding.rlOpenall.setVisibility(View.GONE)
                    } else {
                        binding.rlOpenall.setVisibility(View.VISIBLE)
                    }
                    for (index in 0..native_list.size - 1) {
                        val bean_item = native_list.get(index)

                        if (mHideList != null && index < 4) {
                            mHideList!!.add(bean_item)
                        }
                        if (mSurroundingItemBeans != null) {
                            mSurroundingItemBeans.add(bean_item)
                        }
                    }
                    // Every full bind resets to the collapsed state, even if the user had expanded
                    // before.
                    binding.buttonReadMore.text = "展开更多生活小知识"
                    binding.buttonReadMore
                        .setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            mContext.resources.getDrawable(R.mipmap.bk_icon_down_arrow),
                            null
                        )
                    mLivingAdapter?.setHideList(mHideList)
                }
            } else {
                // A null or empty list hides the whole item.
                binding.livingItemRootview.setVisibility(View.GONE)
            }
        }
    }

}
