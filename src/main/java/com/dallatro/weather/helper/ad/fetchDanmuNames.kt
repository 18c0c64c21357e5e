/*
 * Fetches danmu names from the luck-draw API, Base64-decodes and decrypts the payload, reads its
 * nameList array, and passes the resulting list to the callback on the main thread. A blank
 * payload gives the callback null. A non-success status or an unreadable payload throws to the
 * caller. The request and the parsing run on the calling dispatcher; only the callback switches to
 * Main.
 */
package com.dallatro.weather.helper.ad

import android.text.TextUtils
import com.dallatro.weather.helper.api.BkLuckDrawApi
import com.zalrilor.libary.utils.TsGsonUtils
import com.zalrilor.netlibrary.OsOkHttpWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.CryptoUtil

internal suspend fun fetchDanmuNames(block: (List<String?>?) -> Unit) {
    val api =
        OsOkHttpWrapper.getInstance().retrofit!!.create(BkLuckDrawApi::class.java)
    // If the call yields null, the let body is skipped and the callback is never invoked.
    api.getDanmu()?.let {
        if (it.isSuccess) {
            val data = it.data
            if (!TextUtils.isEmpty(data)) {
                // The payload has to be decoded before it can be read as JSON
                val secret = CryptoUtil.decryptData(CryptoUtil.decodeBase64(data))
                // A null decryption result becomes an empty string, which JSONObject rejects with
                // an exception; a missing nameList key throws as well.
                val json = JSONObject(secret ?: "")
                val nameJson = json.getString("nameList")
                val list = TsGsonUtils.fromJsonArray(nameJson, String::class.java)
                withContext(Dispatchers.Main) {
                    deliverDanmu(block, list)
                }
            } else {
                withContext(Dispatchers.Main) {
                    notifyDanmuEmpty(block)
                }
            }
        } else {
            throw RuntimeException("服务端返回状态码异常")
        }
    }
}
