package com.dallatro.weather.helper.ad

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.ads.lib.listener.OsAdListener
import com.service.weather.listener.BkOnYywFinishCallBack
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AdLoader
import kotlin.coroutines.resume

/**
 * The home page's insert popup of several pictures: adCount ads of adPosition, shown together in
 * one dialog. The callback hears true once the popup was shown and closed, false when no ad came.
 */
class BkHomeInsertMultiPicHelper(
    val mActivity: FragmentActivity,
    val adCount: Int,
    val adPosition: String,
    val mCallback: BkOnYywFinishCallBack
) {

    private var dialog: Dialog? = null

    /** Loads the ads and shows the popup; cancelling the job closes it and reports nothing. */
    fun showHomeDialog(): Job = mActivity.lifecycleScope.launch {
        val views = ArrayList<View>()
        repeat(adCount) { loadAdView()?.let { views.add(it) } }
        mCallback.onYywFinish(views.isNotEmpty() && showPopup(views))
    }

    /** One ad of the position: its view, or null when the position gives none. */
    private suspend fun loadAdView(): View? = suspendCancellableCoroutine { block ->
        val params = OsAdRequestParams().setActivity(mActivity).setAdPosition(adPosition)
        AdLoader.getInstance().loadAd(params, object : OsAdListener {
            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                if (block.isActive) block.resume(model?.adView)
            }

            override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
                if (block.isActive) block.resume(null)
            }

            override fun onAdClose(model: OsAdCommModel<*>?) {
                dialog?.dismiss()
            }
        })
    }

    /** Shows the views one under the other until the popup is closed; false when the page is gone. */
    private suspend fun showPopup(views: List<View>): Boolean = suspendCancellableCoroutine { block ->
        if (mActivity.isFinishing) {
            block.resume(false)
            return@suspendCancellableCoroutine
        }
        val content = LinearLayout(mActivity)
        content.orientation = LinearLayout.VERTICAL
        views.forEach { content.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
        val popup = Dialog(mActivity)
        popup.setContentView(content)
        popup.setOnDismissListener { if (block.isActive) block.resume(true) }
        block.invokeOnCancellation { popup.dismiss() }
        dialog = popup
        popup.show()
    }
}
