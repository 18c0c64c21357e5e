/*
 * Loads the pre-play ad through AdLoader. Every path that ends it calls the callback's
 * onNextOption so the video can go on: a missing ComponentActivity or ad view, an ad error, or the
 * ad closing. The listener keeps the dialog so that onAdClose can dismiss it first.
 */
package com.module.video.helper

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.ads.lib.listener.OsAdListener
import com.comm.widget.dialog.TsBaseCenterDialogLife
import com.module.video.R
import com.module.video.listener.BkVideoAdCallback
import unnamed.AdLoader

/**
 * The ad shown before a video plays: the ad under title and content in a center dialog. The
 * callback hears when it is closed or failed, and the video goes on.
 */
object BkVideoInsertAdHelper {

    fun loadAd(activity: Activity, adPosition: String?, title: String, content: String?, videoIsFull: Boolean,
               callback: BkVideoAdCallback?) {
        val page = activity as? ComponentActivity
        // Without a ComponentActivity no ad is requested, and the callback is told at once.
        if (page == null) {
            callback?.onNextOption()
            return
        }
        AdLoader.getInstance().loadAd(OsAdRequestParams().setActivity(activity).setAdPosition(adPosition), object : OsAdListener {
            private var dialog: TsBaseCenterDialogLife? = null

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                // A model without an ad view counts as a failure.
                val adView = model?.adView ?: run { callback?.onNextOption(); return }
                val insert = TsBaseCenterDialogLife(page, R.layout.bk_video_dialog_insert_ad)
                insert.dialogView.findViewById<TextView>(R.id.insertTitle).text = title
                // content may be null, which leaves the text empty.
                insert.dialogView.findViewById<TextView>(R.id.insertContent).text = content
                insert.dialogView.findViewById<ViewGroup>(R.id.adContainer).addView(adView)
                insert.show()
                dialog = insert
            }

            override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
                callback?.onNextOption()
            }

            // Dismisses first, then notifies; with a null callback no one is told.
            override fun onAdClose(model: OsAdCommModel<*>?) {
                dialog?.dismiss()
                callback?.onNextOption()
            }
        })
    }
}
