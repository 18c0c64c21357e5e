package com.component.modifycity.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.component.modifycity.callbacks.BkFragmentBackHandler

/**
 * 返回键管理类
 */
class BkBackHandlerHelper {

    companion object {

        /**
         * 处理 fragment 返回键
         *
         * @return true 表示处理了fragment 中的返回键，false 表示 fragment 交给activity 处理
         */
        @JvmStatic
        fun handleBackPress(fragmentManager: FragmentManager): Boolean {

             val childFragmentManager = fragmentManager.fragments
            // Fragments are scanned from last added to first, so the topmost one gets the back
            // press first. The first fragment that handles it stops the scan.
            for (childFragment in childFragmentManager.indices.reversed()) {
                val child = childFragmentManager[childFragment]
                if (isFragmentBackHandled(child)) {
                    return true
                }
            }
            // If no fragment handled it, one back stack entry is popped. Only when the stack is
            // empty does the activity get the back press.
            if (fragmentManager.backStackEntryCount > 0) {
                fragmentManager.popBackStack()
                return true
            }

            return false
        }


        /**
         * 判断 该 Fragment 是否已经处理了返回键
         *
         * @return true 表示 fragment 处理了返回键，不用交给 activity处理了
         */
        @JvmStatic
        fun isFragmentBackHandled(fragment: Fragment?): Boolean {
            // Hidden fragments, or those with userVisibleHint false, never receive the back press,
            // even if they implement BkFragmentBackHandler.
            return fragment != null && (fragment.isVisible
                    && fragment.userVisibleHint
                    && fragment is BkFragmentBackHandler
                    && (fragment as BkFragmentBackHandler).onBackPressed())
        }


        /**
         * 处理 Activity 返回键
         *
         * @return true 表示处理了 activity 中的返回键事件,false 表示 activity 自行处理
         */
        @JvmStatic
        fun handleBackPress(fragmentActivity: FragmentActivity): Boolean {
            // 处理 Activity 下的fragment
            val fragmentManager = fragmentActivity.supportFragmentManager
            return handleBackPress(fragmentManager)
        }
    }
}
