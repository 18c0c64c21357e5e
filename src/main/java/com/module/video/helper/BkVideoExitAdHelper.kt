/*
 * Asks AdLoader for the exit ad and lets its callbacks decide whether the page finishes. With no
 * ComponentActivity, no ad view or an ad error, the page finishes at once, while a shown ad lets
 * the user pick. The listener keeps the dialog so that onAdClose can dismiss it.
 */
package com.module.video.helper

import android.app.Activity
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.ads.lib.listener.OsAdListener
import com.comm.widget.dialog.TsBaseCenterDialogLife
import com.module.video.R
import com.module.video.databinding.BkVideoViewItemAdTipExitBinding
import unnamed.AdLoader

/**
 * The ad shown when the user leaves the video page: the ad with the exit tip; "exit" closes the
 * page, "keep on" stays. Without an ad the page closes at once.
 */
object BkVideoExitAdHelper {

    fun loadAd(activity: Activity, adPosition: String?) {
        // The dialog is built on a ComponentActivity, so any other activity is finished without
        // loading an ad.
        val page = activity as? ComponentActivity ?: return activity.finish()
        AdLoader.getInstance().loadAd(OsAdRequestParams().setActivity(activity).setAdPosition(adPosition), object : OsAdListener {
            private var dialog: TsBaseCenterDialogLife? = null

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                val adView = model?.adView ?: return activity.finish()
                val exitDialog = TsBaseCenterDialogLife(page, R.layout.bk_video_dialog_exit_ad)
                exitDialog.dialogView.findViewById<ViewGroup>(R.id.adContainer).addView(adView)
                val tip = BkVideoViewItemAdTipExitBinding.bind(exitDialog.dialogView.findViewById(R.id.exitTip))
                tip.exit.setOnClickListener {
                    exitDialog.dismiss()
                    activity.finish()
                }
                // Keeping on only closes the dialog, and the page stays open.
                tip.keepOn.setOnClickListener { exitDialog.dismiss() }
                exitDialog.show()
                dialog = exitDialog
            }

            override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
                activity.finish()
            }

            override fun onAdClose(model: OsAdCommModel<*>?) {
                // Closing the ad closes the dialog but leaves the page open; dialog is null when
                // the ad never showed.
                dialog?.dismiss()
            }
        })
    }
}
