/*
 * Fetches skin and wallpaper lists from the wallpaper API on a GlobalScope coroutine and hands
 * each result to a callback on the main thread. The data string in each response is decrypted with
 * CryptoUtil, Base64-decoded, then parsed by TsGsonUtils as a JSON array of beans. Failures are
 * printed and reported as a null list. A delivered flag stops the callback from running a second
 * time.
 */
package com.module.wallpaper.request

import android.text.TextUtils
import com.zalrilor.libary.utils.TsGsonUtils
import com.zalrilor.netlibrary.OsOkHttpWrapper
import com.module.wallpaper.request.api.BkWallpaperApi
import com.service.wallpaper.bean.BkSkinBean
import com.service.wallpaper.bean.BkWallpaperBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CryptoUtil

/**
 * Calls block on the main thread with the parsed list. It passes null when the data is empty or
 * when any step throws, including a null response or a failed status.
 */
fun getSkinList(block: (List<BkSkinBean>?) -> Unit) {
    GlobalScope.launch {
        // Set just before block runs. If block itself throws, the catch sees delivered as true and
        // does not call block again with null.
        var delivered = false
        try {
            // Any failure inside propagates out of coroutineScope to the catch below.
            coroutineScope {
                //请求数据
                val api = OsOkHttpWrapper.getInstance().getRetrofit()!!.create(BkWallpaperApi::class.java)
                val response = api.getSkinList()
                //请求数据结束

                //解析数据
                response ?: throw RuntimeException("response 为空")//response 为空
                if (!response.isSuccess()) throw RuntimeException("服务端返回状态码异常")//服务端请求失败
                val encryData = response.getData()
                if (!TextUtils.isEmpty(encryData)) {
                    val plainBase64Data = CryptoUtil.decryptData(encryData)//解密
                    val plainData = CryptoUtil.decodeBase64(plainBase64Data)//base64解码
                    //数据结构为array,直接使用TsGsonUtils的数组解码
                    val list = TsGsonUtils.fromJsonArray<BkSkinBean>(plainData, BkSkinBean::class.java)
                    withContext(Dispatchers.Main) {
                        delivered = true
                        block(list)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        delivered = true
                        block(null)
                    }
                }
                //解析数据结束
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (delivered) return@launch
            withContext(Dispatchers.Main) {
                block(null)
            }
        }
    }
}


/**
 * Same flow as getSkinList, except that a null response returns from coroutineScope normally. The
 * catch is then skipped and block is not called at all.
 */
fun getWallpaperList(block: (List<BkWallpaperBean>?) -> Unit) {
    GlobalScope.launch {
        var delivered = false
        try {
            coroutineScope {
                //请求数据
                val api = OsOkHttpWrapper.getInstance().getRetrofit()!!.create(BkWallpaperApi::class.java)
                val response = api.getWallpaperList()
                //请求数据结束

                //解析数据
                response ?: return@coroutineScope//response 为空
                if (!response.isSuccess()) throw RuntimeException("服务端返回状态码异常")//服务端请求失败
                val encryData = response.getData()
                if (!TextUtils.isEmpty(encryData)) {
                    val plainBase64Data = CryptoUtil.decryptData(encryData)//解密
                    val plainData = CryptoUtil.decodeBase64(plainBase64Data)//base64解码
                    //数据结构为array,直接使用TsGsonUtils的数组解码
                    val list = TsGsonUtils.fromJsonArray<BkWallpaperBean>(plainData, BkWallpaperBean::class.java)
                    withContext(Dispatchers.Main) {
                        delivered = true
                        block(list)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        delivered = true
                        block(null)
                    }
                }
                //解析数据结束
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (delivered) return@launch
            withContext(Dispatchers.Main) {
                block(null)
            }
        }
    }
}
