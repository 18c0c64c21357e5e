/*
 * Hosts a news feed inside a list row. bindData looks up the news delegate through ARouter and
 * adds one ad view to the container if the container is empty. It then registers a scroll listener
 * that forwards events to the callback from setCallback, and asks the feedback service to show a
 * permission dialog. getRecyclerView and setNewsBackground reach the delegate through a nullable
 * field, so before the first bindData they return null or skip the ad toggle. The callback is read
 * only when an event fires, so setCallback may run before or after binding.
 */
package com.module.video.core.holder

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.holder.TsCommItemHolder
import com.comm.widget.recyclerview.TsChildRecyclerView
import com.module.video.R
import com.module.video.core.bean.BkNewsItemBean
import com.module.video.databinding.BkVideoItemNewsBinding
import com.module.video.listener.BkVideoCallback
import com.service.news.BkNewsServerDelegate
import com.service.news.listener.BkOnScrollCallbackListener
import com.service.video.BkFeedbackService

class BkVideoNewsHolder(var binding: BkVideoItemNewsBinding, var newsFlag: String, var mActivity: FragmentActivity?) :
    TsCommItemHolder<BkNewsItemBean>(binding.root) {


    private var newsServerDelegate: BkNewsServerDelegate? = null


    private var mCallback: BkVideoCallback? = null


    fun getRecyclerView(): TsChildRecyclerView? {
        // Null when no delegate has been fetched yet, and the cast throws ClassCastException if
        // the delegate returns another view type.
        return newsServerDelegate?.getRecyclerView(newsFlag) as TsChildRecyclerView?
    }

    fun setCallback(callback: BkVideoCallback?) {
        this.mCallback = callback
    }


    /**
     * True turns ads on for this flag and uses the plain black background, while false turns them
     * off and uses the background with 14-cornered top edges by resource name.
     */
    fun setNewsBackground(isNews: Boolean) {
        newsServerDelegate?.setAdEnabled(newsFlag, isNews)
        if (isNews) {
            binding.layoutContainer?.setBackgroundResource(R.drawable.ts_common_bg_black);
        } else {
            binding.layoutContainer?.setBackgroundResource(R.drawable.ts_common_bg_black_top_corner_14);
        }
    }

    override fun bindData(bean: BkNewsItemBean?, payloads: MutableList<Any>?) {
        super.bindData(bean, payloads)
        // The delegate is fetched again on every bind, replacing the earlier reference.
        newsServerDelegate = ARouter.getInstance().navigation(BkNewsServerDelegate::class.java)
        mActivity?.let {
            //广告容器
            if (binding.layoutContainer?.childCount == 0) {
                // The empty-container check stops repeated binds from stacking a second ad view,
                // and with no activity no ad is added at all.
                val adView = newsServerDelegate?.let { delegate ->
                    delegate.createActivityAdView(it, "video_page", 999, newsFlag, true)
                }
                binding.layoutContainer?.addView(adView)
            }
        }

        //滚动监听
        newsServerDelegate?.addScrollListener(newsFlag, object : BkOnScrollCallbackListener {
            // Forwards through whatever mCallback holds when the event fires, so a later
            // setCallback still takes effect.
            override fun onScrollStateChanged(newState: Int) {
                mCallback?.onScrollStateChanged(newState)
            }

            override fun onClickTabForMore() {
                mCallback?.onClickTabForMore()
            }

        })
        // Runs on every bind and passes mActivity even when it is null.
        ARouter.getInstance().navigation(BkFeedbackService::class.java)?.showPermissionDialog(mActivity)
    }
}
