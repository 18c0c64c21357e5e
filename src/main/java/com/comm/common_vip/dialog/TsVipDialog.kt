/*
 * Builds and shows three centered VIP dialogs: a payment-in-progress notice, a payment-error
 * prompt, and a guide that promotes membership with styled title and list text. Each one needs an
 * Activity and returns null without showing anything when the context is null. Each wires its
 * buttons to record the click with Tracker and dismiss, calls setStandardWidth, setTouchOut and
 * setCancel with false, then shows and returns the dialog. Only the guide dialog also reports show
 * and click statistics and opens a web page.
 */
package com.comm.common_vip.dialog

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.comm.common_sdk.config.TsAppConfig
import com.comm.common_vip.R
import com.comm.common_vip.helper.TsVipHelper
import com.comm.widget.dialog.TsBaseCenterDialog
import com.component.statistic.helper.BkStatisticHelper

object TsVipDialog {

    /**
     * VIP 支付中
     */
    fun showPayDialog(context: Context?): TsBaseCenterDialog? {
        // A context that is not an Activity fails this cast with ClassCastException; only null
        // takes the early-return path.
        val activity = context as Activity?
        val dialog = if (activity != null) {
            TsBaseCenterDialog(activity, R.layout.ts_dialog_vip_pay)
        } else {
            return null
        }
        val close = dialog.findViewById<ImageView>(R.id.vip_close)
        val right = dialog.findViewById<TextView>(R.id.vip_right)
        close.setOnClickListener {
            Tracker.onClick(it)
            dialog.dismiss()
        }
        right.setOnClickListener {
            Tracker.onClick(it)
            dialog.dismiss()
        }
        dialog.setStandardWidth(false)
        dialog.setTouchOut(false)
        dialog.setCancel(false)
        dialog.show()
        return dialog
    }

    /**
     * VIP 支付异常，请重新支付
     */
    fun showPayErrDialog(context: Context?): TsBaseCenterDialog? {
        val activity = context as Activity?
        val dialog = if (activity != null) {
            TsBaseCenterDialog(activity, R.layout.ts_dialog_vip_err)
        } else {
            return null
        }
        val close = dialog.findViewById<ImageView>(R.id.vip_close)
        val left = dialog.findViewById<TextView>(R.id.vip_left)
        val right = dialog.findViewById<TextView>(R.id.vip_right)
        close.setOnClickListener {
            Tracker.onClick(it)
            dialog.dismiss()
        }
        // Both text buttons and the close icon only dismiss; no payment action starts from this
        // dialog.
        left.setOnClickListener {
            Tracker.onClick(it)
            dialog.dismiss()
        }
        right.setOnClickListener {
            Tracker.onClick(it)
            dialog.dismiss()
        }
        dialog.setStandardWidth(false)
        dialog.setTouchOut(false)
        dialog.setCancel(false)
        dialog.show()
        return dialog
    }

    /**
     * VIP 引导弹窗
     */
    fun showVipDialog(context: Context?, type: String, url: String): TsBaseCenterDialog? {
        val activity = context as Activity?
        val dialog = if (activity != null) {
            TsBaseCenterDialog(activity, R.layout.ts_dialog_vip_guide)
        } else {
            return null
        }
        val tvTitle = dialog.findViewById<TextView>(R.id.vip_title)
        val close = dialog.findViewById<ImageView>(R.id.vip_close)
        val left = dialog.findViewById<TextView>(R.id.vip_left)
        val right = dialog.findViewById<TextView>(R.id.vip_right)
        val tvList3 = dialog.findViewById<TextView>(R.id.tv_vip_list3)
        //开始弄标题
        val titleStr = String.format(activity!!.resources.getString(R.string.ts_vip_title), type)
        val spanTitle = SpannableStringBuilder(titleStr)
        // Colors the final five characters of the formatted title, so the formatted text must be
        // at least five characters long.
        spanTitle.setSpan(
            ForegroundColorSpan(activity.resources.getColor(R.color.ts_vip_title)),
            titleStr.length - 5, titleStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvTitle.text = spanTitle
        //开始弄第三条
        val ahyg = TsAppConfig.getInstance().getGlobalEntity().ahyg ?: return null
        // 取逗号分隔列表中的最后一项（忽略末尾空项）
        val heBaoArray = ahyg.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Trailing empty items are dropped first, so "5,10,20," gives "20"; an empty list gives "".
        val lastHeBao = heBaoArray.lastOrNull() ?: ""
        // Values shorter than two characters get one leading space, so "5" becomes " 5" and an
        // empty value becomes a single space.
        val lastHb = if (lastHeBao.length < 2) """ $lastHeBao""" else lastHeBao
        val str3 = String.format(activity.resources.getString(R.string.ts_vip_list3), lastHb)
        val spanStr3 = SpannableStringBuilder(str3)
        // Colors from index 2 up to three characters before the end of the formatted third list
        // line.
        spanStr3.setSpan(
            ForegroundColorSpan(activity.resources.getColor(R.color.ts_vip_hf)), 2,
            str3.length - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvList3.text = spanStr3
        close.setOnClickListener {
            Tracker.onClick(it)
            BkStatisticHelper.eventClick(
                type,
                "关闭按钮",
                "function_free_receive_success_click"
            )
            dialog.dismiss()
        }
        left.setOnClickListener {
            Tracker.onClick(it)
            BkStatisticHelper.eventClick(
                type,
                "体验功能",
                "function_free_receive_success_click"
            )
            dialog.dismiss()
        }
        // Unlike the other buttons, this one reports the open-membership click and opens the given
        // url through TsVipHelper before dismissing.
        right.setOnClickListener {
            Tracker.onClick(it)
            BkStatisticHelper.eventClick(
                type,
                "开通会员",
                "function_free_receive_success_click"
            )
            TsVipHelper.goToWebPage(activity, url)
            dialog.dismiss()
        }
        dialog.setStandardWidth(false)
        dialog.setTouchOut(false)
        dialog.setCancel(false)
        dialog.show()
        // The show event is reported after show() and only when every earlier step has succeeded.
        BkStatisticHelper.eventShow(
            type,
            "function_free_receive_success_show"
        )
        return dialog
    }
}
