/*
 * Turns a list of common items into rows for the rain screen, choosing a holder for each view type
 * and handing each holder its item to bind. View type 1 builds the rain card holder and type 2 the
 * weather chart holder, and both receive the hosting fragment. Any other type gets an empty
 * placeholder view. Bind and attach events are passed on to the holder, which does the actual
 * drawing.
 */
package com.dallatro.weather.business.rain.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

import com.dallatro.weather.business.rain.holder.BkRainChartItemHolder
import com.dallatro.weather.business.rain.holder.BkRainHolder
import com.dallatro.weather.databinding.BkLayoutItemRainRainBinding
import com.dallatro.weather.databinding.BkLayoutItemWeatherChartBinding
import com.comm.common_res.adapter.TsCommAdapter
import com.comm.common_res.entity.TsCommItemBean
import com.comm.common_res.holder.TsCommItemHolder

class BkRainAdapter(
    val mActivity: FragmentActivity?,
    val fragment: Fragment,
    lifecycle: Lifecycle?
) : TsCommAdapter(lifecycle) {

    override fun onBindBaseViewHolder(
        holder: TsCommItemHolder<Any>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Skips binding while the list is empty; each item must be a TsCommItemBean, or the cast
        // throws.
        if (mList.isEmpty()) return
        holder.bindData(mList[position] as TsCommItemBean, payloads)
    }

    override fun onCreateBaseViewHolder(parent: ViewGroup, viewType: Int): TsCommItemHolder<*> {
        val itemHolder = when (viewType) {
            1 -> {
                //降水卡片
                BkRainHolder(
                    BkLayoutItemRainRainBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    fragment
                )
            }
            2 -> {
                //天气小图表
                BkRainChartItemHolder(
                    BkLayoutItemWeatherChartBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    fragment
                )
            }
            else -> TsCommItemHolder<Any>(View(parent.context))
        }
        return itemHolder
    }

    override fun onViewAttachedToWindow(holder: TsCommItemHolder<*>) {
        // Passed on after the base adapter's own handling, so each holder can react when its view
        // is attached.
        super.onViewAttachedToWindow(holder)
        holder.onAttachedToWindow()
    }

}
