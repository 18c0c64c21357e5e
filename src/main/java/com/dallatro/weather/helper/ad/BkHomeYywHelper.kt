package com.dallatro.weather.helper.ad

import androidx.fragment.app.FragmentActivity
import com.service.weather.listener.BkOnYywFinishCallBack
import kotlinx.coroutines.Job

/**
 * The home page's operation-slot popup (运营位): the one picture ad of adPosition in a popup;
 * elementContent names the slot. The callback hears true once it was shown and closed, false
 * when the position gives no ad.
 */
class BkHomeYywHelper(
    val mActivity: FragmentActivity,
    val adPosition: String,
    val elementContent: String,
    val mCallback: BkOnYywFinishCallBack
) {

    fun showHomeDialog(): Job = BkHomeInsertMultiPicHelper(mActivity, 1, adPosition, mCallback).showHomeDialog()
}
