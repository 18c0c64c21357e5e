package com.component.music.manager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.component.music.R;
import com.component.music.bean.BaseAudioInfo;
import com.component.music.bean.MusicStatus;
import com.component.music.databinding.MusicPlayerWindowBinding;
import com.component.music.listener.MusicInitializeCallBack;
import com.component.music.listener.MusicPlayerEventListener;
import com.component.music.listener.MusicPlayerInfoListener;
import com.component.music.model.MusicPlayerConfig;
import com.component.music.util.MusicUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's music player: a play list with a current track, played through one MediaPlayer.
 * Listeners hear every state change (STATE_*), the track changes and, once a second while
 * playing, the position. Call it from the main thread.
 */
public final class MusicPlayerManager {

    /** Player states, as listeners and getPlayerState() report them. */
    public static final int STATE_STOP = 0;
    public static final int STATE_PREPARE = 1;
    public static final int STATE_BUFFER = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSE = 4;
    public static final int STATE_ERROR = 5;

    /** Play models: what follows a finished track. */
    public static final int PLAY_MODEL_LOOP = 0;
    public static final int PLAY_MODEL_SINGLE = 1;
    public static final int PLAY_MODEL_RANDOM = 2;

    /** Alarm (sleep timer) models: off, stop after 10/15/30/60 minutes, or after this track. */
    public static final int ALARM_MODEL_OFF = 0;
    public static final int ALARM_MODEL_10 = 1;
    public static final int ALARM_MODEL_15 = 2;
    public static final int ALARM_MODEL_30 = 3;
    public static final int ALARM_MODEL_60 = 4;
    public static final int ALARM_MODEL_CURRENT = 5;

    private static final long TICK_MS = 1000L;
    private static final String CHANNEL_ID = "music_player";
    private static final int NOTIFICATION_ID = 0x4d55;

    private static volatile MusicPlayerManager sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BaseAudioInfo> mPlayList = new ArrayList<>();
    private final List<MusicPlayerEventListener> mListeners = new CopyOnWriteArrayList<>();
    private final Random mRandom = new Random();
    private final Runnable mTicker = this::onTick;

    private Context mContext;
    private MediaPlayer mMediaPlayer;
    private int mCurrentIndex = -1;
    private int mPlayerState = STATE_STOP;
    private int mBufferPercent;
    private int mPlayModel = PLAY_MODEL_LOOP;
    private int mAlarmModel = ALARM_MODEL_OFF;
    /** elapsedRealtime at which a timed alarm stops playing; 0 without one. */
    private long mAlarmEndTime;
    private boolean mInitialized;
    private MusicPlayerInfoListener mInfoListener;
    private boolean mNotificationEnable;
    private boolean mLockForeground;
    private String mPlayerActivityName;
    private String mLockActivityName;
    private BroadcastReceiver mScreenOffReceiver;
    private MusicPlayerWindowBinding mWindowBinding;

    private MusicPlayerManager() {
    }

    public static MusicPlayerManager getInstance() {
        if (sInstance == null) {
            synchronized (MusicPlayerManager.class) {
                if (sInstance == null) {
                    sInstance = new MusicPlayerManager();
                }
            }
        }
        return sInstance;
    }

    // ---- set-up ----

    /** Keeps the application context and opens the history database. */
    public MusicPlayerManager init(Context context) {
        if (context != null) {
            mContext = context.getApplicationContext();
            SqlLiteCacheManager.getInstance().init(mContext);
        }
        return this;
    }

    /** Takes the config's play model and alarm model as the current ones. */
    public MusicPlayerManager setMusicPlayerConfig(MusicPlayerConfig config) {
        if (config != null) {
            mPlayModel = config.getDefaultPlayModel();
            applyAlarmModel(config.getDefaultAlarmModel());
        }
        return this;
    }

    /** With true, a notification shows the current track while it plays or is paused. */
    public MusicPlayerManager setNotificationEnable(boolean enable) {
        mNotificationEnable = enable;
        updateNotification();
        return this;
    }

    /** With true, the lock activity (if named) opens when the screen goes off during playback. */
    public MusicPlayerManager setLockForeground(boolean lockForeground) {
        mLockForeground = lockForeground;
        return this;
    }

    /** Activity (class name) opened by the notification and the floating jukebox; may be null. */
    public MusicPlayerManager setPlayerActivityName(String className) {
        mPlayerActivityName = className;
        return this;
    }

    /** Activity (class name) shown over the lock screen; null for none. */
    public MusicPlayerManager setLockActivityName(String className) {
        mLockActivityName = className;
        return this;
    }

    /** The single info listener; replaces the one set before. */
    public MusicPlayerManager setPlayInfoListener(MusicPlayerInfoListener listener) {
        mInfoListener = listener;
        return this;
    }

    /** Finishes set-up, then tells callBack at once. Calling it again only repeats the callback. */
    public void initialize(Context context, MusicInitializeCallBack callBack) {
        init(context);
        if (!mInitialized && mContext != null) {
            mInitialized = true;
            // The screen-off watch is only needed when there is a lock activity to open.
            if (mLockForeground && !TextUtils.isEmpty(mLockActivityName)) {
                registerScreenOffReceiver();
            }
        }
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    public void addOnPlayerEventListener(MusicPlayerEventListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removePlayerListener(MusicPlayerEventListener listener) {
        mListeners.remove(listener);
    }

    // ---- play list ----

    /** Replaces the play list with audios and plays the one at index (clamped to the list). */
    public void startPlayMusic(List<? extends BaseAudioInfo> audios, int index) {
        mPlayList.clear();
        if (audios != null) {
            for (BaseAudioInfo info : audios) {
                if (info != null) {
                    mPlayList.add(info);
                }
            }
        }
        if (mPlayList.isEmpty()) {
            resetPlayer();
            mCurrentIndex = -1;
            setState(STATE_STOP, null);
            return;
        }
        playIndex(Math.max(0, Math.min(index, mPlayList.size() - 1)));
    }

    /**
     * Puts info at the top of the play list without starting it; an equal track already queued
     * (same id, path and nickname) is moved rather than doubled. When nothing is playing or paused,
     * it becomes the current track, so playOrPause starts it.
     */
    public void addMusicToTop(BaseAudioInfo info) {
        if (info == null) {
            return;
        }
        BaseAudioInfo current = getCurrentPlayerMusic();
        for (int i = mPlayList.size() - 1; i >= 0; i--) {
            if (isSameAudio(mPlayList.get(i), info)) {
                mPlayList.remove(i);
            }
        }
        mPlayList.add(0, info);
        if (isActiveState() && current != null) {
            int index = mPlayList.indexOf(current);
            // The playing track was the equal one just moved: it is now at the top.
            mCurrentIndex = index >= 0 ? index : 0;
        } else {
            mCurrentIndex = 0;
        }
    }

    /**
     * Takes info out of the play list. Removing the current track stops playback; the track that
     * followed it becomes current.
     */
    public void removeAudioInfo(BaseAudioInfo info) {
        int index = mPlayList.indexOf(info);
        if (index < 0) {
            return;
        }
        mPlayList.remove(index);
        if (index < mCurrentIndex) {
            mCurrentIndex--;
        } else if (index == mCurrentIndex) {
            resetPlayer();
            mCurrentIndex = mPlayList.isEmpty() ? -1 : index % mPlayList.size();
            setState(STATE_STOP, null);
        }
    }

    /** A copy of the play list, so callers may remove tracks while walking it. */
    public List<BaseAudioInfo> getCurrentPlayList() {
        return new ArrayList<>(mPlayList);
    }

    /** The current track, or null when the play list is empty. */
    public BaseAudioInfo getCurrentPlayerMusic() {
        if (mCurrentIndex < 0 || mCurrentIndex >= mPlayList.size()) {
            return null;
        }
        return mPlayList.get(mCurrentIndex);
    }

    public int getPlayerState() {
        return mPlayerState;
    }

    public boolean isPlaying() {
        return mPlayerState == STATE_PLAYING;
    }

    // ---- controls ----

    /**
     * Playing or buffering: pause. Paused: resume. Preparing: cancel. Stopped or failed: play the
     * current track (the first when none is current).
     */
    public void playOrPause() {
        switch (mPlayerState) {
            case STATE_PLAYING:
            case STATE_BUFFER:
                pause();
                break;
            case STATE_PAUSE:
                resume();
                break;
            case STATE_PREPARE:
                resetPlayer();
                setState(STATE_STOP, null);
                break;
            default:
                if (!mPlayList.isEmpty()) {
                    playIndex(mCurrentIndex >= 0 ? mCurrentIndex : 0);
                }
                break;
        }
    }

    /** Plays the track before the current one (the last after the first; random in random model). */
    public void playLastMusic() {
        if (!mPlayList.isEmpty()) {
            playIndex(stepIndex(-1));
        }
    }

    /** Plays the track after the current one (the first after the last; random in random model). */
    public void playNextMusic() {
        if (!mPlayList.isEmpty()) {
            playIndex(stepIndex(1));
        }
    }

    /** Sets the sleep timer (ALARM_MODEL_*); timed ones count from now. */
    public void setPlayerAlarmModel(int alarmModel) {
        applyAlarmModel(alarmModel);
        // Set by code, not by a settings toggle: nothing to toast.
        dispatchConfig(false);
    }

    /**
     * Shows the current track in a small floating disc over other apps, when the app may draw
     * overlays. Tapping it opens the player activity, or plays/pauses when none is named.
     */
    public void createWindowJukebox() {
        if (mContext == null || mWindowBinding != null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(mContext)) {
            return;
        }
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return;
        }
        MusicPlayerWindowBinding binding = MusicPlayerWindowBinding.inflate(LayoutInflater.from(mContext));
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.BOTTOM;
        params.y = (int) (mContext.getResources().getDisplayMetrics().density * 120);
        binding.musicWindowJuke.setOnItemClickListener((view, position, id) -> {
            if (!openPlayerActivity()) {
                playOrPause();
            }
        });
        try {
            windowManager.addView(binding.getRoot(), params);
            mWindowBinding = binding;
            updateWindowJukebox();
        } catch (RuntimeException e) {
            // The system refused the window; the app goes on without it.
        }
    }

    // ---- playback ----

    private void playIndex(int index) {
        mCurrentIndex = index;
        BaseAudioInfo info = mPlayList.get(index);
        for (MusicPlayerEventListener listener : mListeners) {
            listener.onPlayMusiconInfo(info, index);
        }
        String path = info.getAudioPath();
        MediaPlayer player = ensurePlayer();
        resetPlayer();
        if (TextUtils.isEmpty(path)) {
            onPathInvalid(info, index, "empty audio path");
            return;
        }
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build());
            if (mContext != null && (path.startsWith("content://") || path.startsWith("file://")
                    || path.startsWith("android.resource://"))) {
                player.setDataSource(mContext, Uri.parse(path));
            } else {
                player.setDataSource(path);
            }
            setState(STATE_PREPARE, null);
            player.prepareAsync();
        } catch (Exception e) {
            resetPlayer();
            onPathInvalid(info, index, e.getMessage());
        }
    }

    private void onPathInvalid(BaseAudioInfo info, int index, String message) {
        for (MusicPlayerEventListener listener : mListeners) {
            listener.onMusicPathInvalid(info, index);
        }
        setState(STATE_ERROR, message);
    }

    private MediaPlayer ensurePlayer() {
        if (mMediaPlayer == null) {
            MediaPlayer player = new MediaPlayer();
            player.setOnPreparedListener(mp -> {
                mp.start();
                setState(STATE_PLAYING, null);
                long duration = safeDuration();
                for (MusicPlayerEventListener listener : mListeners) {
                    listener.onPrepared(duration);
                }
            });
            player.setOnCompletionListener(mp -> onTrackCompleted());
            player.setOnErrorListener((mp, what, extra) -> {
                resetPlayer();
                setState(STATE_ERROR, "what=" + what + ", extra=" + extra);
                // Handled: no completion follows.
                return true;
            });
            player.setOnBufferingUpdateListener((mp, percent) -> {
                mBufferPercent = percent;
                for (MusicPlayerEventListener listener : mListeners) {
                    listener.onBufferingUpdate(percent);
                }
            });
            player.setOnInfoListener((mp, what, extra) -> {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && mPlayerState == STATE_PLAYING) {
                    setState(STATE_BUFFER, null);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && mPlayerState == STATE_BUFFER) {
                    setState(STATE_PLAYING, null);
                }
                for (MusicPlayerEventListener listener : mListeners) {
                    listener.onInfo(what, extra);
                }
                return false;
            });
            mMediaPlayer = player;
        }
        return mMediaPlayer;
    }

    /** A finished track: the "after this track" alarm stops here, else the play model decides. */
    private void onTrackCompleted() {
        stopTicker();
        if (mAlarmModel == ALARM_MODEL_CURRENT) {
            applyAlarmModel(ALARM_MODEL_OFF);
            setState(STATE_STOP, null);
            dispatchConfig(false);
            return;
        }
        if (mPlayList.isEmpty()) {
            setState(STATE_STOP, null);
        } else if (mPlayModel == PLAY_MODEL_SINGLE) {
            playIndex(Math.max(mCurrentIndex, 0));
        } else {
            playIndex(stepIndex(1));
        }
    }

    private void pause() {
        if (mMediaPlayer != null && (mPlayerState == STATE_PLAYING || mPlayerState == STATE_BUFFER)) {
            try {
                mMediaPlayer.pause();
            } catch (IllegalStateException e) {
                // Not in a pausable state; the state below still reflects the request.
            }
            setState(STATE_PAUSE, null);
        }
    }

    private void resume() {
        if (mMediaPlayer == null || mPlayerState != STATE_PAUSE) {
            return;
        }
        if (mAlarmEndTime > 0 && SystemClock.elapsedRealtime() >= mAlarmEndTime) {
            // The timer ran out while paused: it is done, playback may go on.
            applyAlarmModel(ALARM_MODEL_OFF);
            dispatchConfig(false);
        }
        try {
            mMediaPlayer.start();
            setState(STATE_PLAYING, null);
        } catch (IllegalStateException e) {
            playIndex(Math.max(mCurrentIndex, 0));
        }
    }

    private void resetPlayer() {
        stopTicker();
        mBufferPercent = 0;
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.reset();
            } catch (IllegalStateException e) {
                // reset is valid in every state; nothing else to do.
            }
        }
    }

    private int stepIndex(int step) {
        int size = mPlayList.size();
        if (mPlayModel == PLAY_MODEL_RANDOM && size > 1) {
            int next;
            do {
                next = mRandom.nextInt(size);
            } while (next == mCurrentIndex);
            return next;
        }
        int from = mCurrentIndex < 0 ? (step > 0 ? -1 : 0) : mCurrentIndex;
        return ((from + step) % size + size) % size;
    }

    private boolean isActiveState() {
        return mPlayerState == STATE_PREPARE || mPlayerState == STATE_BUFFER
                || mPlayerState == STATE_PLAYING || mPlayerState == STATE_PAUSE;
    }

    private static boolean isSameAudio(BaseAudioInfo a, BaseAudioInfo b) {
        return a == b || (a.getAudioId() == b.getAudioId()
                && TextUtils.equals(a.getAudioPath(), b.getAudioPath())
                && TextUtils.equals(a.getNickname(), b.getNickname()));
    }

    private long safeDuration() {
        try {
            return mMediaPlayer == null ? 0 : mMediaPlayer.getDuration();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    // ---- alarm and progress ----

    private void applyAlarmModel(int alarmModel) {
        mAlarmModel = alarmModel;
        long minutes = alarmMinutes(alarmModel);
        mAlarmEndTime = minutes > 0 ? SystemClock.elapsedRealtime() + minutes * 60_000L : 0;
    }

    private static long alarmMinutes(int alarmModel) {
        switch (alarmModel) {
            case ALARM_MODEL_10:
                return 10;
            case ALARM_MODEL_15:
                return 15;
            case ALARM_MODEL_30:
                return 30;
            case ALARM_MODEL_60:
                return 60;
            default:
                return 0;
        }
    }

    private void startTicker() {
        mHandler.removeCallbacks(mTicker);
        mHandler.post(mTicker);
    }

    private void stopTicker() {
        mHandler.removeCallbacks(mTicker);
    }

    private void onTick() {
        if (mMediaPlayer == null || (mPlayerState != STATE_PLAYING && mPlayerState != STATE_BUFFER)) {
            return;
        }
        long residue = 0;
        if (mAlarmEndTime > 0) {
            residue = Math.max(0, mAlarmEndTime - SystemClock.elapsedRealtime());
            if (residue == 0) {
                applyAlarmModel(ALARM_MODEL_OFF);
                pause();
                dispatchConfig(false);
                return;
            }
        }
        long total = safeDuration();
        long current;
        try {
            current = mMediaPlayer.getCurrentPosition();
        } catch (IllegalStateException e) {
            current = 0;
        }
        for (MusicPlayerEventListener listener : mListeners) {
            listener.onTaskRuntime(total, current, residue, mBufferPercent);
        }
        mHandler.postDelayed(mTicker, TICK_MS);
    }

    // ---- telling others ----

    private void setState(int state, String message) {
        mPlayerState = state;
        for (MusicPlayerEventListener listener : mListeners) {
            listener.onMusicPlayerState(state, message);
        }
        BaseAudioInfo current = getCurrentPlayerMusic();
        if (mInfoListener != null && current != null) {
            mInfoListener.onPlayMusiconInfo(current, state);
        }
        if (state == STATE_PLAYING) {
            startTicker();
        } else if (state != STATE_BUFFER) {
            stopTicker();
        }
        updateWindowJukebox();
        updateNotification();
    }

    private void dispatchConfig(boolean isToast) {
        for (MusicPlayerEventListener listener : mListeners) {
            listener.onPlayerConfig(mPlayModel, mAlarmModel, isToast);
        }
    }

    private MusicStatus currentStatus() {
        BaseAudioInfo current = getCurrentPlayerMusic();
        if (current == null) {
            return null;
        }
        MusicStatus status = new MusicStatus();
        status.setId(current.getAudioId());
        status.setCover(MusicUtils.getInstance().getMusicFrontPath(current));
        status.setTitle(current.getAudioName());
        boolean turning = mPlayerState == STATE_PREPARE || mPlayerState == STATE_BUFFER
                || mPlayerState == STATE_PLAYING;
        status.setPlayerStatus(turning ? MusicStatus.PLAYER_STATUS_START : MusicStatus.PLAYER_STATUS_PAUSE);
        return status;
    }

    private void updateWindowJukebox() {
        if (mWindowBinding != null) {
            mWindowBinding.musicWindowJuke.updateData(currentStatus());
        }
    }

    private void updateNotification() {
        if (mContext == null) {
            return;
        }
        NotificationManagerCompat manager = NotificationManagerCompat.from(mContext);
        BaseAudioInfo current = getCurrentPlayerMusic();
        if (!mNotificationEnable || current == null || !isActiveState()) {
            manager.cancel(NOTIFICATION_ID);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager system = mContext.getSystemService(NotificationManager.class);
            if (system != null && system.getNotificationChannel(CHANNEL_ID) == null) {
                system.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        mContext.getString(R.string.music_notification_channel),
                        NotificationManager.IMPORTANCE_LOW));
            }
        }
        boolean playing = mPlayerState != STATE_PAUSE;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(playing ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause)
                .setContentTitle(current.getAudioName())
                .setContentText(current.getNickname())
                .setOngoing(playing)
                .setOnlyAlertOnce(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        Intent intent = playerActivityIntent();
        if (intent != null) {
            int flags = PendingIntent.FLAG_UPDATE_CURRENT
                    | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
            builder.setContentIntent(PendingIntent.getActivity(mContext, 0, intent, flags));
        }
        try {
            manager.notify(NOTIFICATION_ID, builder.build());
        } catch (SecurityException e) {
            // Notifications not permitted; playback goes on without one.
        }
    }

    /** The named player activity, or the app's launch screen when none is named. */
    private Intent playerActivityIntent() {
        Intent intent;
        if (!TextUtils.isEmpty(mPlayerActivityName)) {
            intent = new Intent().setClassName(mContext, mPlayerActivityName);
        } else {
            intent = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
        }
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /** Opens the named player activity; false when none is named or it cannot start. */
    private boolean openPlayerActivity() {
        if (mContext == null || TextUtils.isEmpty(mPlayerActivityName)) {
            return false;
        }
        try {
            mContext.startActivity(playerActivityIntent());
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Opens the lock activity when the screen goes off during playback, if one is named. */
    private void registerScreenOffReceiver() {
        if (mScreenOffReceiver != null) {
            return;
        }
        mScreenOffReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!mLockForeground || TextUtils.isEmpty(mLockActivityName) || !isPlaying()) {
                    return;
                }
                try {
                    context.startActivity(new Intent().setClassName(context, mLockActivityName)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (RuntimeException e) {
                    // The lock activity is not available.
                }
            }
        };
        try {
            mContext.registerReceiver(mScreenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        } catch (RuntimeException e) {
            mScreenOffReceiver = null;
        }
    }
}
