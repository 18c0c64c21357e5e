/*
 * Builds and tracks news list pages for callers found through ARouter. page creates or reuses a
 * NewsPage (frame, list, adapter) and stores it in pages under its key, and releaseOnDestroy drops
 * it again when the owning lifecycle ends. load fetches the channel's news on a background
 * coroutine and sets the result on the adapter on the main thread. Most per-channel methods only
 * look up pages by key and do nothing when no page is stored. currentChannelId and cityCode hold
 * the values of the last page asked for, and titles collects tab titles in the order first seen.
 */
package com.module.weathernews.service

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_sdk.instance.OsCurrentCity
import com.comm.widget.recyclerview.TsChildRecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.module.weathernews.adapter.BkNewsAdapter
import com.module.weathernews.api.BkNewsApi
import com.module.weathernews.bean.BkNewsEntry
import com.service.news.BkNewsRoute
import com.service.news.BkNewsServerDelegate
import com.service.news.listener.BkOnDataLoadListener
import com.service.news.listener.BkOnScrollCallbackListener
import com.zalrilor.netlibrary.OsOkHttpWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.NavigationHelper
import unnamed.NewsDataCallback

/**
 * The news module's service: news lists of a channel for a page, each a list (TsChildRecyclerView)
 * in a frame, filled from the server (BkNewsApi) for the page's area. A page is known by its key:
 * the channel it was made for, or the source (the page's flag) for the lists made inside a page's
 * rows; the per-channel calls take that key.
 */
@Route(path = BkNewsRoute.News_SERVER_PATH)
class BkNewsDelegateImpl : BkNewsServerDelegate {

    /**
     * One shown list. channelId is what the server is asked for, which may differ from the key the
     * page is stored under; cityCode is the area sent with each load.
     */
    private class NewsPage(val channelId: String, val frame: FrameLayout, val list: TsChildRecyclerView,
                           val adapter: BkNewsAdapter) {
        var cityCode: String? = null
        var adEnabled = true
    }

    /**
     * Keyed by channel or source. Insertion order is what setTabIndex indexes, and putting an
     * existing key again keeps its place.
     */
    private val pages = LinkedHashMap<String, NewsPage>()
    private val titles = ArrayList<String>()
    private var currentChannelId = ""
    private var cityCode = ""

    override fun init(context: Context?) {
    }

    /** The news has no page of its own; its lists live in the pages that make them. */
    override fun getNewsFragment(): Fragment? = null

    override fun createNewsView(context: Context, channelId: String, cityCode: String?, title: String?, pageId: String?,
                                source: String?, lifecycle: Lifecycle?): FrameLayout {
        return createNewsViewWithListener(context, channelId, cityCode, title, pageId, source, lifecycle, null)
    }

    override fun createNewsViewWithListener(context: Context, channelId: String, cityCode: String?, title: String?,
                                            pageId: String?, source: String?, lifecycle: Lifecycle?,
                                            dataLoadListener: BkOnDataLoadListener?): FrameLayout {
        // Blank titles are skipped and a repeated title is kept once, so getTabTitle(i) is the
        // i-th distinct title seen, not the i-th page.
        if (!title.isNullOrEmpty() && !titles.contains(title)) {
            titles.add(title)
        }
        val page = page(context, channelId, channelId, cityCode)
        releaseOnDestroy(channelId, page, lifecycle)
        load(page, dataLoadListener)
        return page.frame
    }

    override fun createActivityAdView(fragmentActivity: FragmentActivity, channelId: String, index: Int, source: String,
                                      visible: Boolean): FrameLayout {
        // Here the key is source, while channelId is what gets requested, so lists for different
        // sources in one channel are kept apart. The city is the current city's area code.
        val page = page(fragmentActivity, source, channelId, OsCurrentCity.getInstance().areaCode)
        releaseOnDestroy(source, page, fragmentActivity.lifecycle)
        page.frame.visibility = if (visible) View.VISIBLE else View.GONE
        load(page, null)
        return page.frame
    }

    override fun createAdView(fragment: Fragment, channelId: String, index: Int, source: String, visible: Boolean): FrameLayout {
        return createActivityAdView(fragment.requireActivity(), channelId, index, source, visible)
    }

    override fun refreshChannel(channelId: String) {
        pages[channelId]?.let { load(it, null) }
    }

    override fun updateChannelState(channelId: String, state: Boolean) {
        pages[channelId]?.frame?.visibility = if (state) View.VISIBLE else View.GONE
    }

    /**
     * An index out of range gives an empty string.
     */
    override fun getTabTitle(context: Context?, index: Int): String = titles.getOrNull(index) ?: ""

    override fun setTabIndex(index: Int) {
        // Index counts keys in insertion order, e.g. after pages for keys a then b, index 1 picks
        // b. An index out of range leaves the current channel as it was.
        pages.keys.elementAtOrNull(index)?.let { currentChannelId = it }
    }

    override fun reportEvent(eventName: String?, key: String?, value: String?) {
        Log.d("BkNewsDelegate", "$eventName $key=$value")
    }

    /** data is the channel's news list as the server sends it. */
    override fun updateNewsCache(channelId: String, data: String?) {
        val page = pages[channelId] ?: return
        val news = try {
            Gson().fromJson<List<BkNewsEntry>>(data, object : TypeToken<List<BkNewsEntry>>() {}.type)
        } catch (e: Exception) {
            null
        }
        page.adapter.setList(news)
    }

    override fun getChannelId(): String = currentChannelId

    override fun trackClick(channelId: String?, position: Int, source: String?) {
        reportEvent("news_click", channelId, "$position:$source")
    }

    override fun getCityCode(): String = cityCode

    override fun setAdEnabled(channelId: String, enabled: Boolean) {
        pages[channelId]?.adEnabled = enabled
    }

    override fun requestNews(channelId: String, newsDataCallback: NewsDataCallback?) {
        pages[channelId]?.let { load(it, null) }
    }

    override fun addScrollListener(channelId: String, scrollCallbackListener: BkOnScrollCallbackListener?) {
        val listener = scrollCallbackListener ?: return
        // Each call adds another listener, and only the scroll state is forwarded, not scroll
        // offsets.
        pages[channelId]?.list?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                listener.onScrollStateChanged(newState)
            }
        })
    }

    override fun getRecyclerView(channelId: String): RecyclerView? = pages[channelId]?.list

    /** The page of key, made on first use; a page made before leaves its old parent. */
    private fun page(context: Context, key: String, channelId: String, cityCode: String?): NewsPage {
        // Every creation or reuse makes this key the current channel and this city the reported
        // city code, with a null city becoming an empty string.
        currentChannelId = key
        this.cityCode = cityCode ?: ""
        val known = pages[key]
        // A stored page is reused only when it was built for the same channel; otherwise a new
        // page replaces it under the key.
        if (known != null && known.channelId == channelId) {
            (known.frame.parent as? ViewGroup)?.removeView(known.frame)
            known.cityCode = cityCode
            return known
        }
        val frame = FrameLayout(context)
        val list = TsChildRecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        // The click lambda needs the page, which can only be built after its adapter. lateinit
        // lets the lambda refer to it, and clicks come only after the assignment below.
        lateinit var page: NewsPage
        val adapter = BkNewsAdapter { index ->
            trackClick(page.channelId, index, key)
            // A tap on a row whose entry has no url does nothing.
            page.adapter.data.getOrNull(index)?.url?.let { NavigationHelper.openWebPage(null, it) }
        }
        list.adapter = adapter
        frame.addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        page = NewsPage(channelId, frame, list, adapter)
        page.cityCode = cityCode
        pages[key] = page
        return page
    }

    /** Forgets the page of key when the lifecycle that shows it is destroyed. */
    private fun releaseOnDestroy(key: String, page: NewsPage, lifecycle: Lifecycle?) {
        lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    // The identity check stops a newer page stored under the same key from being
                    // removed when the older page's lifecycle ends.
                    if (pages[key] === page) pages.remove(key)
                }
            }
        })
    }

    /** Asks the server for the page's news and shows them; a failure leaves the list as it was. */
    private fun load(page: NewsPage, listener: BkOnDataLoadListener?) {
        GlobalScope.launch(Dispatchers.IO) {
            val news = try {
                val response = OsOkHttpWrapper.getInstance().retrofit!!.create(BkNewsApi::class.java)
                    .getNewsList(page.channelId, page.cityCode)
                // A successful response with null data counts as a failure, like an exception or
                // an unsuccessful response.
                if (response != null && response.isSuccess) response.data else null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // The adapter and the listener are touched only on the main thread. On failure the
            // list keeps its rows and the listener, if any, is told.
            withContext(Dispatchers.Main) {
                if (news == null) {
                    listener?.onLoadFailed()
                } else {
                    page.adapter.setList(news)
                }
            }
        }
    }
}
