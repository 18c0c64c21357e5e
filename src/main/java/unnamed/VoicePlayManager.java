package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dallatro.weather.main.bean.BkSpeechAudioEntity;
import com.jalriria.ossservice.listener.OsMediaVoicePlayListener;
import com.jalriria.ossservice.service.OssServerDelegate;
import com.zalrilor.libary.utils.log.TsLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays one voice broadcast at a time: its clips one after another on the voice player, over the
 * downloaded background music looping on a second player. The listener hears when each player is
 * ready, when the music stops and when the broadcast ends.
 */
public class VoicePlayManager {

    private static final String TAG = "VoicePlayManager";

    /**
     * Player types passed to onVoicePrepared.
     */
    public static final String TYPE_VOICE = "voice";
    public static final String TYPE_BACK_MUSIC = "back_music";

    /**
     * The music plays under the voice.
     */
    private static final float BACK_MUSIC_VOLUME = 0.3f;

    private static volatile VoicePlayManager sInstance;

    private MediaPlayer voicePlayer;
    private MediaPlayer backMusicPlayer;
    private final List<String> clips = new ArrayList<>();
    private int clipIndex;
    private String playingAreaCode;
    private OsMediaVoicePlayListener playingListener;

    private VoicePlayManager() {
    }

    public static VoicePlayManager getInstance() {
        if (sInstance == null) {
            synchronized (VoicePlayManager.class) {
                if (sInstance == null) {
                    sInstance = new VoicePlayManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Stops what is playing and starts the broadcast of entity. withBackMusic plays the
     * background music under it. A broadcast without clips ends at once (not completed).
     */
    public synchronized void play(Context context, BkSpeechAudioEntity entity,
                                  OsMediaVoicePlayListener listener, boolean withBackMusic) {
        if (playingAreaCode != null) {
            stop(playingListener, playingAreaCode);
        }
        playingAreaCode = entity.getAreaCode();
        playingListener = listener;
        clips.clear();
        clipIndex = 0;
        if (entity.getSpeechMergeList() != null) {
            for (VoiceUrlBean bean : entity.getSpeechMergeList()) {
                if (bean != null && !TextUtils.isEmpty(bean.url)) {
                    clips.add(bean.url);
                }
            }
        }
        TsLog.d(TAG, "play " + playingAreaCode + " clips=" + clips.size());
        if (clips.isEmpty()) {
            finish(false);
            return;
        }
        if (withBackMusic) {
            startBackMusic();
        }
        playClip();
    }

    /**
     * Stops the broadcast of areaCode; the listener hears that the music stopped and that the
     * broadcast ended before its end. Nothing happens when another area is playing.
     */
    public synchronized void stop(OsMediaVoicePlayListener listener, String areaCode) {
        if (playingAreaCode == null || !TextUtils.equals(playingAreaCode, areaCode)) {
            return;
        }
        if (listener != null) {
            playingListener = listener;
        }
        finish(false);
    }

    /**
     * Frees both players; the next play makes new ones.
     */
    public synchronized void release() {
        playingAreaCode = null;
        playingListener = null;
        clips.clear();
        if (voicePlayer != null) {
            voicePlayer.release();
            voicePlayer = null;
        }
        if (backMusicPlayer != null) {
            backMusicPlayer.release();
            backMusicPlayer = null;
        }
    }

    public synchronized boolean isPlaying() {
        return playingAreaCode != null;
    }

    private void startBackMusic() {
        String path = null;
        OssServerDelegate ossServer = ARouter.getInstance().navigation(OssServerDelegate.class);
        if (ossServer != null) {
            path = ossServer.getBgFilePathName();
        }
        if (TextUtils.isEmpty(path)) {
            return;
        }
        final String areaCode = playingAreaCode;
        try {
            if (backMusicPlayer == null) {
                backMusicPlayer = new MediaPlayer();
            }
            backMusicPlayer.reset();
            backMusicPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            backMusicPlayer.setDataSource(path);
            backMusicPlayer.setLooping(true);
            backMusicPlayer.setVolume(BACK_MUSIC_VOLUME, BACK_MUSIC_VOLUME);
            backMusicPlayer.setOnPreparedListener(mp -> {
                synchronized (VoicePlayManager.this) {
                    if (!TextUtils.equals(areaCode, playingAreaCode)) {
                        return;
                    }
                    mp.start();
                    if (playingListener != null) {
                        playingListener.onVoicePrepared(mp, TYPE_BACK_MUSIC, areaCode);
                    }
                }
            });
            backMusicPlayer.prepareAsync();
        } catch (Exception e) {
            // The broadcast goes on without music.
            TsLog.w(TAG, "background music not played: " + e.getMessage());
        }
    }

    /**
     * Plays the clip at clipIndex; a clip that cannot be played is skipped.
     */
    private void playClip() {
        final String areaCode = playingAreaCode;
        while (clipIndex < clips.size()) {
            final boolean first = clipIndex == 0;
            try {
                if (voicePlayer == null) {
                    voicePlayer = new MediaPlayer();
                }
                voicePlayer.reset();
                voicePlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                voicePlayer.setDataSource(clips.get(clipIndex));
                voicePlayer.setOnPreparedListener(mp -> {
                    synchronized (VoicePlayManager.this) {
                        if (!TextUtils.equals(areaCode, playingAreaCode)) {
                            return;
                        }
                        mp.start();
                        if (first && playingListener != null) {
                            playingListener.onVoicePrepared(mp, TYPE_VOICE, areaCode);
                        }
                    }
                });
                voicePlayer.setOnCompletionListener(mp -> onClipCompletion(areaCode));
                voicePlayer.setOnErrorListener((mp, what, extra) -> {
                    onClipCompletion(areaCode);
                    return true;
                });
                voicePlayer.prepareAsync();
                return;
            } catch (Exception e) {
                TsLog.w(TAG, "clip skipped: " + clips.get(clipIndex) + " " + e.getMessage());
                clipIndex++;
            }
        }
        finish(true);
    }

    private synchronized void onClipCompletion(String areaCode) {
        if (!TextUtils.equals(areaCode, playingAreaCode)) {
            return;
        }
        clipIndex++;
        playClip();
    }

    /**
     * Ends the current broadcast: stops both players and tells the listener, music first.
     */
    private void finish(boolean isCompletion) {
        String areaCode = playingAreaCode;
        OsMediaVoicePlayListener listener = playingListener;
        playingAreaCode = null;
        playingListener = null;
        clips.clear();
        clipIndex = 0;
        if (backMusicPlayer != null) {
            try {
                backMusicPlayer.stop();
            } catch (IllegalStateException e) {
                // Not prepared yet.
            }
        }
        if (voicePlayer != null) {
            try {
                voicePlayer.stop();
            } catch (IllegalStateException e) {
                // Not prepared yet.
            }
        }
        if (listener != null) {
            listener.onStopIsPlayingBackMusic(backMusicPlayer, areaCode);
            listener.onVoiceCompletion(voicePlayer, areaCode, isCompletion);
        }
    }
}
