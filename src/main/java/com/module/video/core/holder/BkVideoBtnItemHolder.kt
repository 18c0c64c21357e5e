/*
 * Binds one BkVideoBean to a selectable button row: bindData keeps the bean, copies its selected
 * flag onto the root view and shows its title, and a tap on the text later hands that kept bean to
 * the callback.
 */
package com.module.video.core.holder

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.TsCommItemHolder
import com.module.video.databinding.BkLayoutItemVideoBtnBinding
import com.module.video.listener.BkClickCallback
import com.service.video.bean.BkVideoBean

class BkVideoBtnItemHolder(binding: BkLayoutItemVideoBtnBinding, callback: BkClickCallback?) :
    TsCommItemHolder<BkVideoBean>(binding.root), View.OnClickListener {

    var mBinding: BkLayoutItemVideoBtnBinding? = binding
    var mCallback: BkClickCallback? = callback
    var mBean: BkVideoBean? = null

    override fun bindData(bean: BkVideoBean?, payloads: MutableList<Any>?) {
        super.bindData(bean, payloads)
        // A null bean returns early, so mBean and the views keep whatever the previous binding
        // set.
        bean ?: return

        mBean = bean
        mBinding?.videoItemBtnRoot?.isSelected = bean.selected
        mBinding?.videoItemBtnText?.text = bean.title
        mBinding?.videoItemBtnText?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        when (v?.id) {
            // Only a tap whose view id matches the text view reaches updateVideo, and mBean is
            // null there if no non-null bean was ever bound.
            mBinding?.videoItemBtnText?.id -> {
                mCallback?.updateVideo(mBean)
            }
        }
    }
}
