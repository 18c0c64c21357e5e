package com.dallatro.weather.music

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.component.music.adapter.MusicHistoryListAdapter
import com.component.music.bean.BaseAudioInfo
import com.component.music.databinding.MusicActivityPlayerBinding
import com.component.music.databinding.MusicDialogPlayerListBinding
import com.component.music.listener.MusicPlayerEventListener
import com.component.music.manager.MusicPlayerManager
import com.component.music.manager.SqlLiteCacheManager
import java.util.Locale

/**
 * The music player screen: the current track of MusicPlayerManager with play/pause, previous and
 * next, its progress, and behind the menu button the tracks played before (the history that
 * MusicPlayerHelper's config records). The home page opens it for the weather voice
 * ("is_weather_play" when the voice was queued by the automatic broadcast).
 */
class MusicPlayerActivity : AppCompatActivity() {

    private lateinit var binding: MusicActivityPlayerBinding

    private val playerListener = object : MusicPlayerEventListener {
        override fun onMusicPlayerState(playerState: Int, message: String?) {
            showCurrent()
        }

        override fun onPrepared(totalDurtion: Long) {
            binding.musicTotalTime.text = formatTime(totalDurtion)
        }

        override fun onBufferingUpdate(percent: Int) {
        }

        override fun onInfo(event: Int, extra: Int) {
        }

        override fun onTaskRuntime(totalDurtion: Long, currentDurtion: Long, alarmResidueDurtion: Long, bufferProgress: Int) {
            binding.musicSeekBar.max = totalDurtion.toInt()
            binding.musicSeekBar.progress = currentDurtion.toInt()
            binding.musicCurrentTime.text = formatTime(currentDurtion)
            binding.musicTotalTime.text = formatTime(totalDurtion)
        }

        override fun onMusicPathInvalid(musicInfo: BaseAudioInfo?, position: Int) {
        }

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
        MusicPlayerHelper.initConfig(this)
        val player = MusicPlayerManager.getInstance()
        player.addOnPlayerEventListener(playerListener)
        binding.musicBack.setOnClickListener { finish() }
        binding.musicBtnPlayPause.setOnClickListener { player.playOrPause() }
        binding.musicBtnLast.setOnClickListener { player.playLastMusic() }
        binding.musicBtnNext.setOnClickListener { player.playNextMusic() }
        binding.musicBtnMenu.setOnClickListener { showHistory() }
        showCurrent()
    }

    override fun onDestroy() {
        MusicPlayerManager.getInstance().removePlayerListener(playerListener)
        super.onDestroy()
    }

    private fun showCurrent() {
        val player = MusicPlayerManager.getInstance()
        binding.musicTitle.text = player.getCurrentPlayerMusic()?.audioName ?: ""
        binding.musicBtnPlayPause.isSelected = player.isPlaying()
    }

    /** The played tracks, newest first, grouped by day. */
    private fun showHistory() {
        val dialogBinding = MusicDialogPlayerListBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.recyclerHistoryView.layoutManager = LinearLayoutManager(this)
        dialogBinding.recyclerHistoryView.adapter =
            MusicHistoryListAdapter(SqlLiteCacheManager.getInstance().queryHistoryAudios(), this)
        dialogBinding.btnClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun formatTime(ms: Long): String {
        val seconds = ms / 1000
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
