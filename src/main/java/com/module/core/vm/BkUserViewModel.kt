package com.module.core.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.module.core.api.BkUserApi
import com.module.core.pay.bean.BkOrderBean
import com.module.core.util.BkUserRequest
import com.zalrilor.netlibrary.OsOkHttpWrapper

/**
 * The member's orders, a page at a time.
 */
class BkUserViewModel : ViewModel() {

    /** Each answered page; null or empty when the page has no orders or the request failed. */
    val orderData = MutableLiveData<List<BkOrderBean>?>()

    fun getOrderList(pageNum: Int, pageSize: Int, orderType: String?) {
        BkUserRequest.call({
            val api = OsOkHttpWrapper.getInstance().retrofit!!.create(BkUserApi::class.java)
            BkUserRequest.plain(api.getOrderList(pageNum, pageSize, orderType))?.let {
                Gson().fromJson<List<BkOrderBean>>(it, object : TypeToken<List<BkOrderBean>>() {}.type)
            }
        }) { orders -> orderData.value = orders }
    }
}
