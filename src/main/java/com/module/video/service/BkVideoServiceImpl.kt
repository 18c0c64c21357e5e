package com.module.video.service

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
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
        (player.context as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event != Lifecycle.Event.ON_DESTROY) return
                source.lifecycle.removeObserver(this)
                player.stopPlayback()
                players.values.remove(player)
            }
        })
    }
}
