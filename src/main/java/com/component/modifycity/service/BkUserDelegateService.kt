package com.component.modifycity.service

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.service.user.BkUserService

import java.util.ArrayList

import unnamed.AccountCallback
import unnamed.RefreshCallback
import unnamed.RightsBean

/**
 * Login, account and VIP actions of the settings tab, reached through ARouter as BkUserService.
 * Without the user module the calls do nothing and no callback is called.
 */
class BkUserDelegateService private constructor() {

    private var userService: BkUserService? = null

    /**
     * Looked up until found, then kept.
     */
    private fun user(): BkUserService? {
        if (userService == null) {
            userService = ARouter.getInstance().navigation(BkUserService::class.java)
        }
        return userService
    }

    /**
     * Checks the login token with the server; callback gets the result (false when offline).
     */
    fun checkToken(callback: RefreshCallback) {
        user()?.addRefreshListener(callback)
    }

    /**
     * Refreshes the logged-in user's rights (VIP state); onChecked runs when the result is in.
     * Not called when nobody is logged in.
     */
    fun checkRight(onChecked: () -> Unit) {
        user()?.addLoginListener(object : AccountCallback() {
            override fun onCheckRight(rightsList: ArrayList<RightsBean.RightItem>?) {
                onChecked()
            }
        })
    }

    /** Opens the login page; source tells the page who asked (see LoginEvent.source). */
    fun startLoginActivity(context: Context?, source: String) {
        context ?: return
        user()?.openWebPage(context, source)
    }

    /** Opens the account and security page, or the login page when there is no token. */
    fun startAccountActivity(context: Context?) {
        context ?: return
        user()?.refreshUserInfo(context)
    }

    /** Opens the order list, or the login page when there is no token. */
    fun startOrderListActivity(context: Context?) {
        context ?: return
        user()?.openVipRights(context)
    }

    /** Opens the bind-WeChat page; source is the page id reported by it. */
    fun startBindWechatActivity(context: Context?, isRegisterAccount: Boolean, source: String) {
        context ?: return
        user()?.updateLoginState(context, isRegisterAccount, source)
    }

    /** Opens the VIP purchase web page. */
    fun toVipPayWeb(context: Context?) {
        context ?: return
        user()?.openPrivacy(context)
    }

    companion object {
        private val single by lazy { BkUserDelegateService() }

        @JvmStatic
        fun getInstance(): BkUserDelegateService = single
    }
}
