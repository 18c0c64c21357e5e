/*
 * Lazily looks up the shopping service through ARouter, keeps it in a companion field, and
 * forwards home-dialog requests to it, turning any exception into a null result.
 */
package com.dallatro.weather.helper

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.service.shopping.BkShoppingService
import com.service.weather.listener.BkOnYywFinishCallBack

import kotlinx.coroutines.Job

/**
 * 购物组件服务相关辅助方法类
 */
class BkShoppingServiceHelper {
    companion object{

        // 购物组件服务接口单例对象
        private var shoppingService: BkShoppingService? = null

        /**
         * 获取购物组件服务接口单例对象
         */
        private fun getShoppingService(): BkShoppingService? {
            // The lookup repeats on each call while navigation returns null, because only a
            // non-null result is kept.
            if (shoppingService == null) {
                shoppingService =
                    ARouter.getInstance().navigation(BkShoppingService::class.java)
            }
            return shoppingService
        }

        /**
         * 显示购物组件首页弹框，出错时返回 null
         *
         * [activity] 当前页面
         */
        fun showHomeDialog(activity: FragmentActivity, callBack: BkOnYywFinishCallBack): Job? = try {
            // If no service was found, the !! throws, and the catch below turns that into a null
            // Job.
            getShoppingService()!!.showHomeDialog(activity, callBack)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
