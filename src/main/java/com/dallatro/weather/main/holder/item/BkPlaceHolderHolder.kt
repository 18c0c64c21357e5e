/*
 * Binds no visible content: it returns on a null bean and otherwise only walks any payloads,
 * casting each to the adapter's update type. None of the branches act.
 */
package com.dallatro.weather.main.holder.item

import com.dallatro.weather.databinding.BkLayoutItemPlaceHolderHolderBinding
import com.dallatro.weather.main.adapter.BkMultiTypeAdapter
import com.comm.common_res.entity.TsCommItemBean
import com.comm.common_res.holder.TsCommItemHolder

class BkPlaceHolderHolder(val binding: BkLayoutItemPlaceHolderHolderBinding) : TsCommItemHolder<TsCommItemBean>(binding.getRoot()) {

    /**
     * Unlike the other holders here, this does not call super.bindData.
     */
    override fun bindData(bean: TsCommItemBean?, payloads: MutableList<Any>?) {
        if (bean ==  null) {
            return
        }
        try {
            if (payloads != null && payloads.isNotEmpty()) {
                val size = payloads.size
                for (index in 0 until size ) {
                    // A payload that is not an UpdateType throws ClassCastException, which ends
                    // the loop and is printed by the catch below.
                    val updateType = payloads[index] as BkMultiTypeAdapter.UpdateType
                    when (updateType) {
                        BkMultiTypeAdapter.UpdateType.MinutelyRain -> {
                        }
                        else -> {

                        }
                    }
                }
            }
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }
}
