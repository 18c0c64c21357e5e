package com.module.core.helper

import com.module.core.api.BkUserApi
import com.module.core.util.BkUserRequest
import com.zalrilor.netlibrary.OsOkHttpWrapper
import unnamed.ActionCallback

/**
 * User requests made for other modules.
 */
class BkUserRequestHelper {

    companion object {
        /** Signs in as a visitor; callback gets whether the server accepted it. */
        fun visitorLogin(callback: ActionCallback?) {
            BkUserRequest.call({
                OsOkHttpWrapper.getInstance().retrofit!!.create(BkUserApi::class.java).visitorLogin()?.isSuccess
            }) { success -> callback?.onResult(success == true) }
        }
    }
}
