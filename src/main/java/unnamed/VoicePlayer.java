package unnamed;

import android.media.MediaPlayer;

/**
 * What the widgets' voice button plays: the player of the broadcast, none when nothing plays.
 * The callback hears when playing starts or ends.
 */
public final class VoicePlayer {

    private static MediaPlayer player;
    private static PlayCallback callback;

    private VoicePlayer() {
    }

    public static synchronized boolean isPlaying() {
        return player != null;
    }

    public static synchronized void setCallback(PlayCallback playCallback) {
        callback = playCallback;
    }

    /**
     * mediaPlayer (of the broadcast of area) null: nothing plays. The callback hears a start or an
     * end.
     */
    public static void setPlayingInfo(MediaPlayer mediaPlayer, String area) {
        PlayCallback listener;
        boolean changed;
        synchronized (VoicePlayer.class) {
            changed = (player != null) != (mediaPlayer != null);
            player = mediaPlayer;
            listener = callback;
        }
        if (changed && listener != null) {
            if (mediaPlayer != null) {
                listener.startPlay();
            } else {
                listener.stopPlay();
            }
        }
    }
}
