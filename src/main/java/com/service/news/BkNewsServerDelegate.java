/*
 * Declares a news service, obtained as an ARouter IProvider, that hands out a news Fragment,
 * builds news and ad views as FrameLayouts, and then works on channels. Most of its methods take a
 * channelId string as their key: refreshing, state and cache updates, click tracking, the ad
 * switch, news requests, scroll listeners and the RecyclerView lookup. Results come back through
 * listeners or callbacks passed in, such as BkOnDataLoadListener, NewsDataCallback and
 * BkOnScrollCallbackListener, rather than as return values.
 */
package com.service.news;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.service.news.listener.BkOnDataLoadListener;
import com.service.news.listener.BkOnScrollCallbackListener;

import unnamed.NewsDataCallback;

public interface BkNewsServerDelegate extends IProvider {
    //获取新闻fragment
    Fragment getNewsFragment();
    //创建新闻页面
    FrameLayout createNewsView(Context context, String channelId, String cityCode, String title, String pageId, String source, Lifecycle lifecycle);
    //创建新闻页面并加载数据
    FrameLayout createNewsViewWithListener(Context context, String channelId, String cityCode, String title, String pageId, String source, Lifecycle lifecycle, BkOnDataLoadListener dataLoadListener);
    //创建Activity广告
    FrameLayout createActivityAdView(FragmentActivity fragmentActivity, String channelId, int index, String source, boolean visible);
    //创建Fragment广告
    FrameLayout createAdView(Fragment fragment, String channelId, int index, String source, boolean visible);
    //刷新渠道
    void refreshChannel(String channelId);
    //更新渠道状态
    void updateChannelState(String channelId, boolean state);

    //获取标题
    String getTabTitle(Context context, int index);

    //更新Tab
    void setTabIndex(int index);

    /**
     * Carries one key and value pair with the event name and, unlike most methods here, takes no
     * channelId.
     */
    void reportEvent(String eventName, String key, String value);

    //更新新闻缓存
    void updateNewsCache(String channelId, String data);
    //获取channelId
    String getChannelId();
    //点击事件
    void trackClick(String channelId, int position, String source);
    //获取城市码
    String getCityCode();

    /**
     * Per-channel ad switch, keyed by the same channelId string that createAdView and
     * createActivityAdView take.
     */
    void setAdEnabled(String channelId, boolean enabled);
    //请求新闻列表
    void requestNews(String channelId, NewsDataCallback newsDataCallback);
    //添加滚动监听
    void addScrollListener(String channelId, BkOnScrollCallbackListener scrollCallbackListener);
    //获取RecyclerView
    RecyclerView getRecyclerView(String channelId);
}
