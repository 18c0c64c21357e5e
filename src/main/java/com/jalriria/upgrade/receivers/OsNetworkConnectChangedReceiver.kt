/*
 * Relays connectivity-change broadcasts to one registered listener. When a broadcast with
 * CONNECTIVITY_ACTION arrives, onReceive asks NetworkUtils for the current network type and passes
 * that value on to the listener. Any other action is only logged. Broadcasts that arrive before
 * setListener is called are dropped.
 */
package com.jalriria.upgrade.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import unnamed.Logger
import unnamed.NetworkUtils

/**
 * 网络状态切换通知的广播
 *
 */
class OsNetworkConnectChangedReceiver : BroadcastReceiver() {
    /**
     * 网络状态切换的监听
     */
    interface NetworkTypeListener {
        /**
         * 网络状态切换
         *
         * @param networkType
         */
        fun onNetworkTypeChanged(networkType: Int)
    }

    /**
     * Holds at most one listener, and a later setListener call replaces the earlier one.
     */
    private var listener: NetworkTypeListener? = null

    fun setListener(listener: NetworkTypeListener) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        Logger
            .debug("NetworkConnectChangedReceiver", "NetworkConnectChangedReceiver->onReceive()")
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            Logger.debug("NetworkConnectChangedReceiver", "NetworkConnectChangedReceiver->onReceive()->CONNECTIVITY_ACTION")
            //当前状态通知出去
            val netType = NetworkUtils.getNetworkType(context)
            if (listener != null) {
                listener!!.onNetworkTypeChanged(netType)
            }
        }
    }
}
