package com.module.core.util

import android.text.TextUtils
import com.comm.common_sdk.base.response.TsBaseResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.module.core.api.BkUserApi
import com.service.user.bean.BkCouponBean
import com.zalrilor.netlibrary.OsOkHttpWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.simple.eventbus.EventBus
import unnamed.AccountCallback
import unnamed.BindWechatEvent
import unnamed.CheckCallback
import unnamed.CryptoUtil
import unnamed.ListCallback
import unnamed.LoginEvent
import unnamed.LogoutEvent
import unnamed.MemberState
import unnamed.RefreshCallback
import unnamed.RightsBean

/**
 * The user requests (BkUserApi): sign-in, token check, logout, log-off, rights and coupons. Each
 * answer's data is Base64 of the RC4 hex of its JSON (CryptoUtil). Callbacks run on the main
 * thread; a failed request answers false, null or an empty list.
 */
object BkUserRequest {

    private val gson = Gson()
    private val JSON = "application/json;charset=utf-8".toMediaType()

    private fun api(): BkUserApi = OsOkHttpWrapper.getInstance().retrofit!!.create(BkUserApi::class.java)

    fun body(json: JsonObject): RequestBody = json.toString().toRequestBody(JSON)

    /** The plain JSON of a successful answer; null for a failed one or one without data. */
    fun plain(response: TsBaseResponse<String?>?): String? {
        if (response == null || !response.isSuccess || TextUtils.isEmpty(response.data)) {
            return null
        }
        return CryptoUtil.decryptData(CryptoUtil.decodeBase64(response.data))
    }

    /** Runs request off the main thread and hands its result (null on any error) to block on it. */
    fun <T> call(request: suspend () -> T?, block: (T?) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            val result = try {
                request()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            withContext(Dispatchers.Main) { block(result) }
        }
    }

    /**
     * Exchanges a WeChat login code for the member's token, then reads the profile; posts the
     * LoginEvent with source (what the login page was opened for) either way.
     */
    @JvmStatic
    fun wechatLogin(code: String?, source: String?) {
        call({
            val login = JsonObject()
            login.addProperty("code", code)
            val member = plain(api().login(body(login)))?.let { gson.fromJson(it, JsonObject::class.java) }
                ?: return@call null
            MemberState.getInstance().saveLogin(text(member, "token"), text(member, "userId"), text(member, "openId"))
            val info = plain(api().userInfo(text(member, "userId"), text(member, "openId"), null))
                ?.let { gson.fromJson(it, JsonObject::class.java) } ?: member
            MemberState.getInstance().saveProfile(text(info, "nickname"), text(info, "avatarUrl"))
            member
        }) { member ->
            val event = if (member != null) {
                LoginEvent(text(member, "userId"), "", source, true, true)
            } else {
                LoginEvent("", "login failed", source, false, false)
            }
            EventBus.getDefault().post(event)
        }
    }

    /** Binds the member's account to the WeChat user of code; posts the BindWechatEvent. */
    @JvmStatic
    fun bindWechat(code: String?) {
        call({
            val bind = JsonObject()
            bind.addProperty("code", code)
            api().bindWechat(body(bind))?.isSuccess
        }) { success ->
            if (success == true) {
                MemberState.getInstance().setWechatBound(true)
            }
            EventBus.getDefault().post(BindWechatEvent(success == true))
        }
    }

    /** True when the server still accepts the member's token. */
    @JvmStatic
    fun checkToken(callback: RefreshCallback?) {
        call({ api().checkToken()?.isSuccess }) { valid -> callback?.onCheckToken(valid == true) }
    }

    /** Logs the member out on the server and on the device (LogoutEvent). */
    @JvmStatic
    fun logout(callback: ListCallback?) {
        call({
            val user = JsonObject()
            user.addProperty("userId", MemberState.getInstance().userId)
            api().logout(body(user))?.isSuccess
        }) { success -> signedOut(success == true, callback) }
    }

    /** Deletes the member's account on the server, then forgets the member (LogoutEvent). */
    @JvmStatic
    fun logoff(callback: ListCallback?) {
        call({ api().logoff()?.isSuccess }) { success -> signedOut(success == true, callback) }
    }

    private fun signedOut(success: Boolean, callback: ListCallback?) {
        if (success) {
            MemberState.getInstance().clear()
            EventBus.getDefault().post(LogoutEvent())
        }
        callback?.onResult(success)
    }

    /** The member's rights; the member is VIP while holding one. */
    @JvmStatic
    fun checkRights(callback: AccountCallback?) {
        call({
            plain(api().checkRights())?.let {
                gson.fromJson<ArrayList<RightsBean.RightItem>>(it, object : TypeToken<ArrayList<RightsBean.RightItem>>() {}.type)
            }
        }) { rights ->
            if (rights != null) {
                MemberState.getInstance().isVip = rights.any { it.owned == true }
            }
            callback?.onCheckRight(rights ?: ArrayList())
        }
    }

    /** The member's coupons; null when the request fails. */
    @JvmStatic
    fun getCouponList(callback: CheckCallback?) {
        call({
            plain(api().getCouponList())?.let {
                gson.fromJson<List<BkCouponBean>>(it, object : TypeToken<List<BkCouponBean>>() {}.type)
            }
        }) { coupons -> callback?.onResult(coupons) }
    }

    /** Claims the coupons of ids; block gets true when every claim succeeded. */
    @JvmStatic
    fun receiveCoupons(block: (Boolean) -> Unit, ids: List<String>) {
        call({ ids.isNotEmpty() && ids.all { api().receiveCoupons(it)?.isSuccess == true } }) { block(it == true) }
    }

    private fun text(json: JsonObject, name: String): String =
        if (json.has(name) && !json.get(name).isJsonNull) json.get(name).asString else ""
}
