/*
 * Runs the city search and the province area list on the calling page's lifecycleScope and hands
 * the list to a callback. Both public calls pass a suspend lambda to request, which turns every
 * response into one of three results.
 */
package com.component.modifycity.helper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.comm.common_res.entity.TsSearchCityResponseEntity
import com.comm.common_sdk.base.response.TsBaseResponse
import com.component.modifycity.entitys.BkAreaEntity
import com.zalrilor.netlibrary.OsOkHttpWrapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Requests of the city pages, run while their page lives. Each block runs on the main thread with
 * the server's list, or null when the request failed.
 */
object BkSearchCityRequest {

    /**
     * A new proxy is built on each call. It runs inside request's try, so if the wrapper has no
     * retrofit yet the NullPointerException becomes a null list instead of a crash.
     */
    private fun api(): BkSearchCityApi =
        OsOkHttpWrapper.getInstance().retrofit!!.create(BkSearchCityApi::class.java)

    fun searchCity(owner: LifecycleOwner, keyword: String, block: (List<TsSearchCityResponseEntity>?) -> Unit) {
        request(owner, { api().searchCity(keyword) }, block)
    }

    fun getAreaList(owner: LifecycleOwner, provinceAreaCode: String?, block: (List<BkAreaEntity>?) -> Unit) {
        request(owner, { api().getAreaList(provinceAreaCode) }, block)
    }

    private fun <T> request(
        owner: LifecycleOwner,
        call: suspend () -> TsBaseResponse<List<T>>?,
        block: (List<T>?) -> Unit
    ) {
        owner.lifecycleScope.launch {
            val list = try {
                // A null response or isSuccess false gives null; a success whose data is null
                // gives an empty list, so callers can tell a failure from no matches.
                call()?.takeIf { it.isSuccess }?.let { it.data ?: emptyList() }
            } catch (e: CancellationException) {
                // Rethrown so that cancellation, for example when the page is destroyed, is not
                // taken as a failure and block does not run.
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            block(list)
        }
    }
}
