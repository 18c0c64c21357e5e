/*
 * Shows the block of surrounding-city entries in the home list. A full bind hides the root when
 * the surrounding list is null or empty. Otherwise it shows the root, reports a show statistic and
 * wires a click statistic. It then replaces the container's content with a view built by
 * BkSurroundingService, tagged with this holder's hash code as a string. The holder also listens
 * on EventBus for like-view events on the main thread and ignores those carrying its own tag.
 * Payload binds only walk the payloads.
 */
package com.dallatro.weather.main.holder.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.dallatro.weather.databinding.BkItemHomeSurroundingCityBinding
import com.dallatro.weather.main.adapter.BkMultiTypeAdapter
import com.dallatro.weather.main.bean.item.BkHomeSurroundingBean
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.event.TsUpdateZanViewEvent
import com.comm.common_res.holder.TsCommItemHolder
import com.component.statistic.helper.BkPeripheryStatisticHelper
import com.zalrilor.libary.utils.TsDisplayUtils
import com.service.surrounding.BkSurroundingService
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class BkSurroundingCityItemHolder(private var binding: BkItemHomeSurroundingCityBinding) :
    TsCommItemHolder<BkHomeSurroundingBean>(binding.getRoot()) {


    /**
     * Each constructed holder is registered, so every instance receives each TsUpdateZanViewEvent
     * that is posted.
     */
    init {
        //弹框点赞事件
        EventBus.getDefault().register(this)
    }

    /**
     * Hides the like container and sets the container's bottom margin to 15 dp, converted to
     * pixels.
     */
    private fun showZanView() {
        val containerView: View = binding.container
        val layoutParams =
            containerView.layoutParams as ViewGroup.MarginLayoutParams

        binding.zanContainer.setVisibility(View.GONE)
        // Reassigning layoutParams makes the view apply the changed margin.
        layoutParams.bottomMargin = TsDisplayUtils.dip2px(mContext, 15f)
        containerView.layoutParams = layoutParams
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(event: TsUpdateZanViewEvent) {
        // The tag passed to createSurroundingView is the same "" + hashCode() string, so an event
        // carrying that string is skipped and only other tags reach setDianZanView.
        if (!TextUtils.equals("" + this.hashCode(), event.hashCode)) {
            setDianZanView()
        }
    }



    override fun bindData(bean: BkHomeSurroundingBean?, payloads: MutableList<Any>?) {
        super.bindData(bean, payloads)
        if (payloads == null || payloads.isEmpty()) {
            val surroundingItemBeans = bean?.getSurroundingList()
            // bean?. makes a null bean give null here, so a null bean also takes the hide branch.
            if (!surroundingItemBeans.isNullOrEmpty()) {
                setHomeViewVisible(binding.rootView)
                BkPeripheryStatisticHelper.peripheryShow()
                // Each full bind replaces the previous listener rather than adding one.
                binding.rootView.setOnClickListener {
                    Tracker.onClick(it)
                    BkPeripheryStatisticHelper.peripheryClick()
                }
                // Clearing first keeps a single surrounding view; a recycled holder would
                // otherwise stack views.
                binding.container.removeAllViews()

                val createSurroundingView = ARouter.getInstance().navigation(
                    BkSurroundingService::class.java
                ).createSurroundingView(
                    context, "" + this.hashCode(),
                    surroundingItemBeans
                )
                // If the service returns null, the root stays visible with an empty container.
                if (createSurroundingView != null) {
                    binding!!.container.addView(createSurroundingView)
                }
            } else {
                setHomeViewGone(binding.rootView)
            }
        } else {
            try {
                val size = payloads.size
                for (index in 0 until size) {
                    // A non-UpdateType payload throws here, and the catch below prints it.
                    val updateType = payloads[index] as BkMultiTypeAdapter.UpdateType
                    when (updateType) {
                        BkMultiTypeAdapter.UpdateType.Ad -> {
                        }
                        else -> {

                        }
                    }
                }
            } catch (e:Exception) {
                e.printStackTrace()
            }
        }
    }



    private fun setDianZanView() {
    }

}
