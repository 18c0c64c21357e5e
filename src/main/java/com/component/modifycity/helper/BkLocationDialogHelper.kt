/*
 * Shows a centered dialog offering to add the user's city from an IP lookup, and fills it in when
 * the lookup returns. BkLocationGuideRequest.getIpData supplies the text and area code. If that
 * result is missing or blank, the user is sent to the search route instead. A single-use event
 * subscriber closes the dialog when a BkAddAttentionDistrictEvent arrives, and each dismissal here
 * also unregisters it. Whether GPS is enabled decides which buttons appear: one starts a location
 * request, the others open the city picker.
 */
package com.component.modifycity.helper

import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.resUtils.setOnFastDoubleClickListener
import com.comm.common_sdk.utils.addEventBus
import com.comm.common_sdk.utils.removeEventBus
import com.comm.widget.dialog.TsBaseCenterDialogLife
import com.component.ai.helper.BkAiAssHelper
import com.component.modifycity.R
import com.component.modifycity.service.BkEdSubDelegateService
import com.component.modifycity.widget.BkSearchWeatherSelectCityActivity
import com.component.statistic.helper.BkStatisticHelper
import com.service.dbcitys.entity.event.BkAddAttentionDistrictEvent
import com.service.editcity.bean.BkIpBean
import com.service.editcity.callback.BkAddCityListener
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.GpsHelper

/**
 * 开启定位ip定位对话框
 */
object BkLocationDialogHelper {
    /**
     * The dialog is returned already shown, but its texts and buttons are set only later in the IP
     * callback. elementContent is passed unchanged to every statistics call.
     */
    fun showLocationGuideDialog(context: FragmentActivity, elementContent: String?): Dialog {
        val dialog = TsBaseCenterDialogLife(
            context,
            R.layout.bk_dialog_location_guide
        )

        // This anonymous object exists only to receive events, and the same reference must be
        // passed to removeEventBus.
        val eventBus = object {

            @Subscriber(mode = ThreadMode.MAIN)
            fun onAddAttentionDistrictEvent(addEvent: BkAddAttentionDistrictEvent) {
                // Any add-attention event closes the dialog, whatever screen produced it.
                dialog.dismiss()
                removeEventBus(context, this)
            }

        }

        // Registering before show() and before the lookup means an event posted while the request
        // is pending still closes the dialog.
        addEventBus(context, eventBus)



        val dialogView = dialog.dialogView

        val tvText1 = dialogView.findViewById<TextView>(R.id.tvText1)
        val tvText2 = dialogView.findViewById<TextView>(R.id.tvText2)
        val tvText3 = dialogView.findViewById<TextView>(R.id.tvText3)
        val vConfirm = dialogView.findViewById<View>(R.id.vConfirm)
        val vConfirm2 = dialogView.findViewById<View>(R.id.vConfirm2)
        val vCancel = dialogView.findViewById<View>(R.id.vCancel)


        dialog.setTouchOut(false)
        dialog.setCancel(false)

        dialog.show()
        //IP定位提示语音
        if (BkAiAssHelper.isOpenAiAudio()) {
            BkAiAssHelper.playIpLocationAudio(context)
        }

        //弹窗曝光
        BkStatisticHelper.addIPShow(elementContent)

        // A null bean or a blank text1 or text2 counts as a failed lookup.
        BkLocationGuideRequest.getIpData { ipBean: BkIpBean? ->

            if (ipBean == null
                || ipBean.text1.isNullOrBlank()
                || ipBean.text2.isNullOrBlank()
            ) {
                // Unregistering here keeps the subscriber from outliving the dialog, and the early
                // return skips all button setup.
                ARouter.getInstance().build("/editModule/searchWeatherActivity").navigation()
                dialog.dismiss()
                removeEventBus(context, eventBus)
                return@getIpData
            }

            tvText1.text = ipBean.text1
            // Equal lines show once, e.g. text1 = text2 = "A" leaves only tvText1 visible.
            if (TextUtils.equals(ipBean.text1, ipBean.text2)) {
                tvText2.visibility = View.GONE
            } else {
                tvText2.visibility = View.VISIBLE
                tvText2.text = ipBean.text2
            }

            // With GPS on, vConfirm and vCancel are visible and vConfirm2 is hidden; with GPS off,
            // only vConfirm2 is visible, so one action is always offered.
            if (GpsHelper.isGpsEnabled(context)) {
                tvText3.text = "您可自动添加当前街道，预报会更准哦"
                vConfirm.visibility = View.VISIBLE
                vConfirm2.visibility = View.GONE
                vCancel.visibility = View.VISIBLE
            } else {
                tvText3.text = "您可添加到当前街道，预报会更准哦"
                vConfirm.visibility = View.GONE
                vConfirm2.visibility = View.VISIBLE
                vCancel.visibility = View.GONE
            }

            //使用定位
            vConfirm.setOnFastDoubleClickListener {
                //IP弹窗点击次数统计
                BkStatisticHelper.addIPClick("点击好的", elementContent)

                // The dialog closes only if the service calls finishActivity; clickCancel leaves
                // it open.
                BkEdSubDelegateService.getInstance()
                    .startLocation(context, object : BkAddCityListener {
                        override fun finishActivity() {
                            dialog.dismiss()
                            removeEventBus(context, eventBus)
                        }

                        override fun clickCancel() {}
                    }, "定位权限IP定位弹窗")
            }

            //手动添加城市
            vCancel.setOnFastDoubleClickListener {
                //ip定位语音播报
                if (BkAiAssHelper.isOpenAiAudio()) {
                    BkAiAssHelper.playIpLocationNoneAudio(context)
                }
                //点击次数统计
                BkStatisticHelper.addIPClick("点击不用了", elementContent)

                //添加定位城市
                val intent = Intent(
                    context,
                    BkSearchWeatherSelectCityActivity::class.java
                )
                // The dialog stays open and subscribed here, so it closes only if an add-attention
                // event arrives later.
                intent.putExtra("provinceAreaCode", ipBean.areaCode)
                context.startActivity(intent)
            }

            //点击顶部的好的 选中城市
            vConfirm2.setOnFastDoubleClickListener {
                //IP弹窗点击次数统计
                BkStatisticHelper.addIPClick("GPS--点击好的", elementContent)

                //添加定位城市
                val intent = Intent(
                    context,
                    BkSearchWeatherSelectCityActivity::class.java
                )
                // This path behaves the same as vCancel but records a different click label.
                intent.putExtra("provinceAreaCode", ipBean.areaCode)
                context.startActivity(intent)
            }

        }
        return dialog
    }
}
