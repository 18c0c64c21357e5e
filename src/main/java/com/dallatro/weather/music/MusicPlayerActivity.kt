/*
 * The screen follows the shared MusicPlayerManager through a single listener, added in onCreate
 * and removed in onDestroy. Every state or track callback calls showCurrent, which reads the
 * current track from the manager rather than from the callback arguments, then redraws the title,
 * the play button and the weather cover. Progress ticks only touch the seek bar and the time
 * labels. The weather cover is inflated once into rootWeatherLayout and refilled by showToday or
 * show15Days for each track. The history dialog is rebuilt from the cache database on every menu
 * tap.
 */
package com.dallatro.weather.music

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.component.music.adapter.MusicHistoryListAdapter
import com.component.music.bean.BaseAudioInfo
import com.component.music.bean.WeatherBean
import com.component.music.databinding.ItemWarnViewBinding
import com.component.music.databinding.MusicActivityPlayerBinding
import com.component.music.databinding.MusicDialogPlayerListBinding
import com.component.music.databinding.MusicViewCoverPagerBinding
import com.component.music.listener.MusicPlayerEventListener
import com.component.music.manager.MusicPlayerManager
import com.component.music.manager.SqlLiteCacheManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import unnamed.ImageLoadHelper
import unnamed.WeatherUtils

/**
 * The music player screen: the current track of MusicPlayerManager with play/pause, previous and
 * next, its progress, and behind the menu button the tracks played before (the history that
 * MusicPlayerHelper's config records). The home page opens it for the weather voice
 * ("is_weather_play" when the voice was queued by the automatic broadcast). A weather broadcast
 * shows its weather (the track's WeatherBean): now, today, tomorrow and rain for the day
 * broadcast, the next 15 days for the month broadcast.
 */
class MusicPlayerActivity : AppCompatActivity() {

    private lateinit var binding: MusicActivityPlayerBinding

    private lateinit var cover: MusicViewCoverPagerBinding

    /**
     * Kept in a field so that onDestroy removes the very instance that onCreate added.
     */
    private val playerListener = object : MusicPlayerEventListener {
        override fun onMusicPlayerState(playerState: Int, message: String?) {
            showCurrent()
        }

        // Shows the length as soon as the track is prepared, before the first progress tick
        // arrives.
        override fun onPrepared(totalDurtion: Long) {
            binding.musicTotalTime.text = formatTime(totalDurtion)
        }

        override fun onBufferingUpdate(percent: Int) {
        }

        override fun onInfo(event: Int, extra: Int) {
        }

        // Durations are in milliseconds, which formatTime divides by 1000, and the seek bar uses
        // the same unit: a 3:25 track gives max 205000.
        override fun onTaskRuntime(totalDurtion: Long, currentDurtion: Long, alarmResidueDurtion: Long, bufferProgress: Int) {
            binding.musicSeekBar.max = totalDurtion.toInt()
            binding.musicSeekBar.progress = currentDurtion.toInt()
            binding.musicCurrentTime.text = formatTime(currentDurtion)
            binding.musicTotalTime.text = formatTime(totalDurtion)
        }

        override fun onMusicPathInvalid(musicInfo: BaseAudioInfo?, position: Int) {
        }

        // A new track has started, so its title and weather are reread through showCurrent.
        override fun onPlayMusiconInfo(musicInfo: BaseAudioInfo?, position: Int) {
            showCurrent()
        }

        override fun onPlayerConfig(playModel: Int, alarmModel: Int, isToast: Boolean) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MusicActivityPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Inflated with attachToRoot set to true, so hiding rootWeatherLayout in showWeather hides
        // the whole cover.
        cover = MusicViewCoverPagerBinding.inflate(layoutInflater, binding.rootWeatherLayout, true)
        MusicPlayerHelper.initConfig(this)
        val player = MusicPlayerManager.getInstance()
        player.addOnPlayerEventListener(playerListener)
        binding.musicBack.setOnClickListener { finish() }
        binding.musicBtnPlayPause.setOnClickListener { player.playOrPause() }
        binding.musicBtnLast.setOnClickListener { player.playLastMusic() }
        binding.musicBtnNext.setOnClickListener { player.playNextMusic() }
        binding.musicBtnMenu.setOnClickListener { showHistory() }
        // Draws whatever the manager already holds, because a track can be playing when the screen
        // opens; later changes arrive through the listener.
        showCurrent()
    }

    override fun onDestroy() {
        // Without removal, the manager would keep calling into this finished screen's views.
        MusicPlayerManager.getInstance().removePlayerListener(playerListener)
        super.onDestroy()
    }

    private fun showCurrent() {
        val player = MusicPlayerManager.getInstance()
        // With no current track, the title is empty and showWeather gets null, which hides the
        // cover.
        binding.musicTitle.text = player.getCurrentPlayerMusic()?.audioName ?: ""
        binding.musicBtnPlayPause.isSelected = player.isPlaying()
        showWeather(player.getCurrentPlayerMusic()?.weatherBean)
    }

    private fun visibleIf(shown: Boolean) = if (shown) View.VISIBLE else View.GONE

    /** The broadcast's weather; a track without one shows none. */
    private fun showWeather(bean: WeatherBean?) {
        binding.rootWeatherLayout.visibility = visibleIf(bean != null)
        // Reset on every call, and only showRain makes it visible again. A month broadcast or a
        // day without rain data therefore never keeps the previous track's rain line.
        binding.lyPrecipitation.visibility = View.GONE
        bean ?: return
        // isToday selects exactly one of the two panels: the day panel or the 15-day panel.
        cover.rlToday.visibility = visibleIf(bean.isToday)
        cover.rl15day.visibility = visibleIf(!bean.isToday)
        if (bean.isToday) {
            showToday(bean)
        } else {
            show15Days(bean.weather15DayBean)
        }
    }

    private fun showToday(bean: WeatherBean) {
        with(cover.itemRealWeather) {
            // The temperature is rounded to a whole degree, so 23.6 gives "24°"; a null
            // temperature leaves the text empty.
            temperature.text = bean.temperature?.let { "${it.roundToInt()}°" } ?: ""
            weatherSkycon.text = WeatherUtils.getWeatherText(bean.skycon)
            tvHumidity.text = "湿度 ${bean.humidityDesc}"
            tvWindDirection.text = bean.windDirection
            tvWindSpeed.text = bean.windSpeed
            tvAir.text = bean.aqiDesc
            // A value of 0 is not a resource id, so the icon from the layout is kept.
            if (bean.airQualityBg != 0) {
                ivAirIcon.setImageResource(bean.airQualityBg)
            }
            // Cleared first so that redraws do not pile up an earlier track's warnings; then one
            // icon view is added per warning, and a null list leaves the flipper empty.
            homeItemViewFlipper.removeAllViews()
            bean.warnUrl?.forEach {
                val warn = ItemWarnViewBinding.inflate(layoutInflater, homeItemViewFlipper, true)
                ImageLoadHelper.loadImage(this@MusicPlayerActivity, warn.ivIcon, it.iconSlicesUrl, null)
            }
        }
        val today = bean.toDayWeatherBean
        // The today and tomorrow rows are each hidden when their forecast is missing.
        cover.itemToday.root.visibility = visibleIf(today != null)
        if (today != null) {
            with(cover.itemToday) {
                leftTip.text = "今天"
                weather.text = skyText(today.daySkycon, today.nightSkycon)
                temperatureDiff.text = "${today.minTemp}~${today.maxTemp}°"
                daySkycon.text = WeatherUtils.getWeatherText(today.daySkycon)
                nightSkycon.text = WeatherUtils.getWeatherText(today.nightSkycon)
                ivDay.setImageDrawable(today.daySkyconIcon)
                ivNight.setImageDrawable(today.nightSkyconIcon)
            }
        }
        val tomorrow = bean.tomorrowWeatherBean
        cover.itemTomorrow.root.visibility = visibleIf(tomorrow != null)
        if (tomorrow != null) {
            with(cover.itemTomorrow) {
                leftTip.text = "明天"
                tomorrowWeather.text = skyText(tomorrow.daySkycon, tomorrow.nightSkycon)
                tomorrowTemperatureDiff.text = "${tomorrow.minTemp}~${tomorrow.maxTemp}°"
                tomorrowDaySkycon.text = WeatherUtils.getWeatherText(tomorrow.daySkycon)
                tomorrowNightSkycon.text = WeatherUtils.getWeatherText(tomorrow.nightSkycon)
                ivTomorrowDay.setImageDrawable(tomorrow.daySkyconIcon)
                ivTomorrowNight.setImageDrawable(tomorrow.nightSkyconIcon)
            }
        }
        showRain(bean.rainfallBean)
    }

    /** "晴" for one sky all day, "晴转多云" when the night's differs. */
    private fun skyText(day: String?, night: String?): String {
        // The display texts are compared, not the codes, so two codes with the same text count as
        // one sky.
        val dayText = WeatherUtils.getWeatherText(day)
        val nightText = WeatherUtils.getWeatherText(night)
        return if (dayText == nightText) dayText else dayText + "转" + nightText
    }

    /** The coming hours' rain, on the rain row and the line under the title bar. */
    private fun showRain(rain: WeatherBean.RainfallBean?) {
        cover.itemRainfall.root.visibility = visibleIf(rain != null)
        rain ?: return
        // While it rains, the time is when the rain stops; otherwise it is when the rain starts. A
        // null time becomes 0, which is treated as unknown and gives an empty clock.
        val time = if (rain.isRaining) rain.rainStopTime ?: 0L else rain.rainTime ?: 0L
        // The locale only fixes how the text is written; the clock is shown in the device's
        // default time zone.
        val clock = if (time > 0) SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(time)) else ""
        // There are four cases: raining with a stop time, raining without one, dry with a start
        // time, and dry without one, which gives the fixed no-rain text.
        val desc = when {
            rain.isRaining && time > 0 -> "正在下雨，预计${clock}雨停"
            rain.isRaining -> "正在下雨"
            time > 0 -> "预计${clock}开始下雨"
            else -> "未来两小时无降水"
        }
        with(cover.itemRainfall) {
            tvRainDesc.text = desc
            tvRainTime.text = clock
            ivRainShycon.setImageDrawable(WeatherUtils.getStaticSkycon(this@MusicPlayerActivity, rain.skycon, false))
        }
        // The same text also appears on the line under the title bar, which showWeather had
        // hidden.
        binding.lyPrecipitation.visibility = View.VISIBLE
        binding.tvRain.text = desc
    }

    /** The month broadcast's next 15 days: temperatures, their trend and the rainy days. */
    private fun show15Days(bean: WeatherBean.Weather15DayBean?) {
        // Only the first 15 entries are used. A null bean or list gives an empty list, and then
        // every text below is empty and the rain rows are hidden.
        val days = bean?.day45List.orEmpty().take(15)
        // The highest day is chosen by maxTemp and the lowest by minTemp, so they can be different
        // days; on ties the first such day wins. For example, a highest max of 30 and a lowest min
        // of 18 give a difference of 12°.
        val highest = days.maxByOrNull { it.maxTemp }
        val lowest = days.minByOrNull { it.minTemp }
        with(cover.item15DayWeather) {
            val trend = bean?.day15TempTrend
            tvTemperature.text = if (trend == null) "" else "升温${trend.heatDays}天 降温${trend.coolDays}天"
            maxTemperature.text = highest?.let { "最高${it.maxTemp}°" } ?: ""
            maxTemperatureTime.text = highest?.currentDateForNormal ?: ""
            minTemperature.text = lowest?.let { "最低${it.minTemp}°" } ?: ""
            minTemperatureTime.text = lowest?.currentDateForNormal ?: ""
            difference.text = if (highest == null || lowest == null) "" else "温差${highest.maxTemp - lowest.minTemp}°"
        }
        // A day counts as rainy when either its day or its night sky is precipitation, and it is
        // counted once either way.
        val rainy = days.filter { WeatherUtils.isPrecipitation(it.skyDayValue) || WeatherUtils.isPrecipitation(it.skyNightValue) }
        with(cover.item15DayRain) {
            tv15RainDesc.text = if (rainy.isEmpty()) "未来15天无降水" else "未来15天有${rainy.size}天降水"
            // Only the first three rainy days get a row, and rows beyond the rainy count are
            // hidden: with 2 rainy days, two rows show and the third is gone.
            listOf(
                Triple(lyOne, tv15dayTimeOne, tv15dayRainOne),
                Triple(lyTwo, tv15dayTimeTwo, tv15dayRainTwo),
                Triple(lyThree, tv15dayTimeThree, tv15dayRainThree)
            ).forEachIndexed { index, (row, time, sky) ->
                val day = rainy.getOrNull(index)
                row.visibility = visibleIf(day != null)
                time.text = day?.currentDateForNormal ?: ""
                sky.text = day?.let { skyText(it.skyDayValue, it.skyNightValue) } ?: ""
            }
        }
    }

    /** The played tracks, newest first, grouped by day. */
    private fun showHistory() {
        // A new dialog and adapter are built on every tap, and the history is queried at that
        // moment, so the list includes tracks played since the last time it was opened.
        val dialogBinding = MusicDialogPlayerListBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.recyclerHistoryView.layoutManager = LinearLayoutManager(this)
        dialogBinding.recyclerHistoryView.adapter =
            MusicHistoryListAdapter(SqlLiteCacheManager.getInstance().queryHistoryAudios(), this)
        dialogBinding.btnClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Integer division drops the milliseconds: 125000 ms gives "02:05". Minutes are not capped at
     * 60, so 3725000 ms gives "62:05".
     */
    private fun formatTime(ms: Long): String {
        val seconds = ms / 1000
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
