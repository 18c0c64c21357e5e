/*
 * Renders help-center question rows, each showing a title and a rounded-corner icon, and opens the
 * question's web page when a row is tapped. The secondary constructor builds the Glide request
 * options used for the icons; the primary one leaves them null. Taps do nothing without a network
 * connection; otherwise they open the page and log a click event with the row position and title.
 */
package com.dallatro.main.modules.settings.adapter

import android.content.Context
import android.widget.ImageView
import com.dallatro.main.R
import com.dallatro.main.main.bean.BkHelperQuestionBean
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.component.statistic.helper.BkStatisticHelper
import com.zalrilor.libary.utils.TsDisplayUtils
import com.zalrilor.libary.utils.TsNetworkUtils
import unnamed.CornerTransform
import unnamed.HotStartHandler
import unnamed.ImageLoadHelper

class BkHelperItemAdapter(mDataList: MutableList<BkHelperQuestionBean?>) :
    BaseQuickAdapter<BkHelperQuestionBean?, BaseViewHolder>(R.layout.bk_adapter_helper_item_layout, mDataList) {

    var requestOptions: RequestOptions? = null

    /**
     * Rounds all four corners by 8dp converted to pixels and center-crops first. The same white
     * rounded drawable is shown while loading, for a null URL and on error.
     */
    constructor(mContext: Context, mDataList: MutableList<BkHelperQuestionBean?>) : this(mDataList) {
        var radius = TsDisplayUtils.dip2px(mContext, 8f)
        var transform = CornerTransform(mContext, radius)
        // 四个角都做圆角
        transform.setCorners(true, true, true, true)
        requestOptions = RequestOptions()
            .placeholder(R.drawable.ts_common_bg_white_corner_8)
            .fallback(R.drawable.ts_common_bg_white_corner_8)
            .error(R.drawable.ts_common_bg_white_corner_8)
            .transform(CenterCrop(), transform)
    }

    override fun convert(helper: BaseViewHolder, item: BkHelperQuestionBean?) {
        helper?.setText(R.id.tv_name, item?.questionTitle)
        val view = helper?.getView<ImageView>(R.id.iv_left)
        // requestOptions is null when the adapter was created with the primary constructor.
        ImageLoadHelper.loadImage(context, view, item?.iconUrl, requestOptions)
        helper?.itemView?.setOnClickListener {
            Tracker.onClick(it)
            if (TsNetworkUtils.isNetworkAvailable(context)) {
                HotStartHandler.openWebPage(context, item?.questionUrl)
                // The position is turned into a string by concatenation, e.g. row 3 becomes "3".
                BkStatisticHelper.clickEvent(
                    "help_center_click",
                    "" + helper.layoutPosition,
                    item?.questionTitle
                )
            }
        }
    }
}
