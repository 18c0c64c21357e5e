package com.jalriria.component.osstool

import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.jalriria.osscore.listeners.OsFileDownloadListener
import com.jalriria.osscore.manager.OsAudioDownloadManager
import com.jalriria.osscore.utils.OsLog
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.data.OsSpeechMonthModel
import com.jalriria.ossservice.listener.OsVoiceDownListener
import java.io.File
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import unnamed.DownloadEvent
import unnamed.VoiceUrlBean

/**
 * Turns weather into a sequence of voice clips and finds the clips on disk. Each clip is
 * <name>.mp3 in the unpacked voice template (localStoreRootDir + "audio/template/"); a clip that
 * is missing there is fetched alone from storage (audio/template/<name>.mp3).
 *
 * Clip names: today 今天, tomorrow 明天, turn 转, temp 气温, to 到, degree 度, now 现在,
 * future 未来, day 天, have 有, heat 升温, cool 降温, rain 降雨, highest 最高, lowest 最低,
 * minus 零下, num_0 … num_9, num_10 十, num_100 百, and sky_<sky code in lower case>
 * (e.g. sky_clear_day 晴, sky_light_rain 小雨).
 */
internal object OsSpeechClips {
    private const val TAG = "osstools"
    private const val DOWNLOAD_TIMEOUT_SECONDS = 60L

    const val TODAY = "today"
    const val TOMORROW = "tomorrow"
    private const val TURN = "turn"
    private const val TEMP = "temp"
    private const val TO = "to"
    private const val DEGREE = "degree"
    private const val NOW = "now"
    private const val FUTURE = "future"
    private const val DAY = "day"
    private const val HAVE = "have"
    private const val HEAT = "heat"
    private const val COOL = "cool"
    private const val RAIN = "rain"
    private const val HIGHEST = "highest"
    private const val LOWEST = "lowest"
    private const val MINUS = "minus"

    /** Folder of the unpacked voice template, ending in "/". */
    fun templateDir(): String {
        return OsAudioDownloadManager.getInstance()!!.localStoreRootDir + "audio/" + IOssAudio.TEMPLATE_DIR + "/"
    }

    /** Chinese reading of n as clips, e.g. 25 → num_2 num_10 num_5, -3 → minus num_3. */
    fun number(n: Int): List<String> {
        if (n < 0) return listOf(MINUS) + number(-n)
        if (n < 10) return listOf("num_$n")
        if (n < 20) return listOf("num_10") + (if (n % 10 != 0) listOf("num_${n % 10}") else emptyList())
        if (n < 100) return listOf("num_${n / 10}", "num_10") + (if (n % 10 != 0) listOf("num_${n % 10}") else emptyList())
        if (n < 1000) {
            val rest = n % 100
            val head = listOf("num_${n / 100}", "num_100")
            return when {
                rest == 0 -> head
                rest < 10 -> head + listOf("num_0", "num_$rest")
                // 110 is read 一百一十, so the tens digit is always spoken here.
                else -> head + listOf("num_${rest / 10}", "num_10") + (if (rest % 10 != 0) listOf("num_${rest % 10}") else emptyList())
            }
        }
        // Beyond what weather needs: read digit by digit.
        return n.toString().map { "num_$it" }
    }

    private fun sky(code: String?): List<String> {
        return if (code.isNullOrBlank()) emptyList() else listOf("sky_" + code.trim().lowercase(Locale.US))
    }

    /** "<day> <sky> [转 <night sky>] 气温 <min> 到 <max> 度". */
    fun dayWeather(dayClip: String, day: OsSpeechDayModel.DayWeather): List<String> {
        val clips = mutableListOf(dayClip)
        clips += sky(day.daySkycon)
        if (!day.nightSkycon.isNullOrBlank() && !day.nightSkycon.equals(day.daySkycon, ignoreCase = true)) {
            clips += TURN
            clips += sky(day.nightSkycon)
        }
        clips += TEMP
        clips += number(day.minTemp)
        clips += TO
        clips += number(day.maxTemp)
        clips += DEGREE
        return clips
    }

    /** "现在气温 <t> 度", or nothing when the temperature is unknown. */
    fun now(temperature: Int?): List<String> {
        return if (temperature == null) emptyList() else listOf(NOW, TEMP) + number(temperature) + DEGREE
    }

    /** "未来 <n> 天，有 <x> 天升温，有 <y> 天降温，有 <z> 天降雨，最高气温 … 度，最低气温 … 度". */
    fun trend(model: OsSpeechMonthModel): List<String> {
        val clips = mutableListOf(FUTURE)
        clips += number(model.days)
        clips += DAY
        if (model.heatDays > 0) clips += listOf(HAVE) + number(model.heatDays) + listOf(DAY, HEAT)
        if (model.coolDays > 0) clips += listOf(HAVE) + number(model.coolDays) + listOf(DAY, COOL)
        if (model.rainDays > 0) clips += listOf(HAVE) + number(model.rainDays) + listOf(DAY, RAIN)
        model.maxTemp?.let { clips += listOf(HIGHEST, TEMP) + number(it) + DEGREE }
        model.minTemp?.let { clips += listOf(LOWEST, TEMP) + number(it) + DEGREE }
        return clips
    }

    /**
     * Local paths of the clips, in order. Missing clips are downloaded first (downloading is set
     * to true meanwhile and listener.onDownloading told once). Null when a clip cannot be had.
     */
    fun resolve(names: List<String>, downloading: (Boolean) -> Unit, listener: OsVoiceDownListener?): List<String>? {
        val dir = templateDir()
        val missing = names.distinct().filter { !File(dir, it + IOssAudio.CLIP_SUFFIX).isFile }
        if (missing.isNotEmpty()) {
            downloading(true)
            try {
                listener?.onDownloading(IOssAudio.TEMPLATE_OBJECT_PREFIX + missing[0] + IOssAudio.CLIP_SUFFIX)
                for (name in missing) {
                    if (!download(dir, name)) {
                        return null
                    }
                }
            } finally {
                downloading(false)
            }
        }
        return names.map { File(dir, it + IOssAudio.CLIP_SUFFIX).absolutePath }
    }

    /** Fetches one clip into dir and waits for it; true when it is on disk afterwards. */
    private fun download(dir: String, name: String): Boolean {
        val fileName = name + IOssAudio.CLIP_SUFFIX
        val objectKey = IOssAudio.TEMPLATE_OBJECT_PREFIX + fileName
        val done = CountDownLatch(1)
        OsAudioDownloadManager.getInstance()!!.downloadSpeechFile(objectKey, 0, dir, dir + fileName, fileName,
            object : OsFileDownloadListener {
                override fun onSuccess(getObjectResult: GetObjectResult?, filePathName: String?) {
                    done.countDown()
                }

                override fun onSuccess(downloadEvent: DownloadEvent?, filePathName: String?) {
                    done.countDown()
                }

                override fun onFailed(errorCode: String?, message: String?) {
                    OsLog.e(TAG, "clip $objectKey failed: $errorCode $message")
                    done.countDown()
                }

                override fun onProgress(progress: Long, totalSize: Long) {
                }
            })
        if (!done.await(DOWNLOAD_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            OsLog.e(TAG, "clip $objectKey timed out")
        }
        return File(dir, fileName).isFile
    }

    /** Wraps paths for the listeners. */
    fun toVoiceUrls(paths: List<String>): List<VoiceUrlBean?> {
        return paths.map { path -> VoiceUrlBean().also { it.url = path } }
    }
}
