/*
 * Fetches IP-based location data on a background coroutine, Base64-decodes and decrypts the
 * payload, parses it as BkIpBean and passes it to the callback on the main thread; empty payloads
 * and exceptions arrive as null.
 */
package com.component.modifycity.helper

import android.text.TextUtils
import com.zalrilor.libary.utils.TsGsonUtils
import com.zalrilor.netlibrary.OsOkHttpWrapper
import com.google.gson.Gson
import com.service.editcity.bean.BkIpBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CryptoUtil

class BkLocationGuideRequest {

    companion object {
        private val mGson = Gson()

        private val ParseType = "application/json;charset=utf-8"


        fun getIpData(
            block: ((ipBean: BkIpBean?) -> Unit),
        ) {
            GlobalScope.launch {
                try {
                    coroutineScope {
                        val service =
                            OsOkHttpWrapper.getInstance().retrofit!!.create(BkLocationApi::class.java)
                        // A null response returns without calling block, so the caller gets no
                        // result at all.
                        val responseBody = service.getIpData() ?: return@coroutineScope

                        // Throwing sends a non-success status to the catch below, which reports
                        // null.
                        if (!responseBody.isSuccess) {
                            throw RuntimeException("服务端返回状态码异常")
                        }

                        val responseStr = responseBody.data
                        if (!TextUtils.isEmpty(responseStr)) {
                            // Decoding must come first, because decryptData takes the decoded
                            // output, not the raw response text.
                            val unwrapSourceEntityStr = CryptoUtil.decodeBase64(responseStr)
                            val decryptSource = CryptoUtil.decryptData(unwrapSourceEntityStr)
                            val ip = TsGsonUtils.fromJson(decryptSource, BkIpBean::class.java)
                            withContext(Dispatchers.Main) {
                                block(ip)
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                block(null)
                            }
                        }


                    }
                } catch (e: Exception) {
                    // Network, decode, decrypt and JSON failures all end here, so the caller
                    // receives null instead of an exception.
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        block(null)
                    }
                }

            }
        }
    }


}
