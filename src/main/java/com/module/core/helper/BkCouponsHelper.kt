package com.module.core.helper

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.module.core.api.BkUserApi
import com.module.core.pay.activity.BkCouponActivity
import com.module.core.user.R
import com.module.core.util.BkUserRequest
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.netlibrary.OsOkHttpWrapper

/**
 * Claims the member's rights coupons, then shows them on the coupon page.
 */
object BkCouponsHelper {

    /** done (may be null) gets whether the claim succeeded; the coupon page opens when it did. */
    @JvmStatic
    fun toRequestCoupons(activity: FragmentActivity, done: ((Boolean) -> Unit)?) {
        BkUserRequest.call({
            OsOkHttpWrapper.getInstance().retrofit!!.create(BkUserApi::class.java).requestCoupons()?.isSuccess
        }) { success ->
            if (success == true) {
                activity.startActivity(Intent(activity, BkCouponActivity::class.java))
            } else {
                TsToastUtils.setToastStrShortCenter(activity.getString(R.string.user_request_failed))
            }
            done?.invoke(success == true)
        }
    }
}
