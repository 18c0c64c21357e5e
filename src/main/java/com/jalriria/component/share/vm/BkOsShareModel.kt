/*
 * Loads the share page content. getShareContent launches a coroutine in viewModelScope and runs
 * the request on the IO dispatcher. Back on the scope's main thread, it stores a successful
 * payload in shareData.
 */
package com.jalriria.component.share.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalriria.component.share.api.BkOsShareApi
import com.jalriria.component.share.entity.BkOsShareResponse
import com.zalrilor.netlibrary.OsOkHttpWrapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BkOsShareModel : ViewModel() {

    /**
     * The share page content. It only changes on a successful request, so a failed one leaves the
     * page as it was.
     */
    val shareData = MutableLiveData<BkOsShareResponse>()

    /**
     * 获取分享内容
     */
    fun getShareContent() {
        // Cancelled when the ViewModel is cleared, so a request still running for a closed page is
        // dropped.
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    // A missing Retrofit instance throws here and is caught below like any request
                    // failure.
                    OsOkHttpWrapper.getInstance().retrofit!!
                        .create(BkOsShareApi::class.java)
                        .getShareContent()
                }
                if (response != null && response.isSuccess && response.data != null) {
                    shareData.value = response.data
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
