package com.module.video.service

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import com.alibaba.android.arouter.facade.annotation.Route
import com.service.video.BkVideoService
import com.service.video.bean.BkVideoWeatherBean

/**
 * The video module's service: the player of the home page's video card.
 */
@Route(path = "/video/service")
class BkVideoServiceImpl : BkVideoService {

    /** The player of each video card, by the card's holder, kept until its activity is destroyed. */
    private val players = HashMap<String, VideoView>()

    override fun init(context: Context?) {
    }

    /**
     * The card's player, playing the bean's video from its start when the video is new to it; the
     * same player again for the same card. Null when the bean names no video.
     */
    override fun getWeatherVideoView(context: Context, hashCode: String, videoWeatherBean: BkVideoWeatherBean): View? {
        val url = videoWeatherBean.videoUrl
        if (url.isNullOrEmpty()) {
            return null
        }
        val player = players.getOrPut(hashCode) { VideoView(context).also { releaseOnDestroy(it) } }
        (player.parent as? ViewGroup)?.removeView(player)
        if (player.tag != url) {
            player.tag = url
            player.setVideoURI(Uri.parse(url))
            player.contentDescription = videoWeatherBean.title
            player.start()
        }
        return player
    }

    private fun releaseOnDestroy(player: VideoView) {
        val owner = player.context as? Activity ?: return
        owner.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(activity: Activity) {
                if (activity !== owner) return
                activity.application.unregisterActivityLifecycleCallbacks(this)
                player.stopPlayback()
                players.values.remove(player)
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
}
