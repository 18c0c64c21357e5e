package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalriria.ossservice.listener.OsMediaVoicePlayListener;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.voiceplay.BkVoicePlayDayService;

/**
 * Plays the default city's broadcast of today and tomorrow for the widgets' voice button, through
 * the day broadcast service, and keeps VoicePlayer up to date. Without that service or a city
 * nothing plays.
 */
public final class VoiceService {

    private static final VoiceService INSTANCE = new VoiceService();

    private final OsMediaVoicePlayListener listener = new OsMediaVoicePlayListener() {
        @Override
        public void onStopIsPlayingBackMusic(MediaPlayer backMusicMediaPlayer, String areaCode) {
        }

        @Override
        public void onVoiceCompletion(MediaPlayer mediaPlayer, String areaCode, boolean isCompletion) {
            VoicePlayer.setPlayingInfo(null, "");
        }

        @Override
        public void onVoicePrepared(MediaPlayer mediaPlayer, String type, String areaCode) {
            if (VoicePlayManager.TYPE_VOICE.equals(type)) {
                VoicePlayer.setPlayingInfo(mediaPlayer, areaCode);
            }
        }
    };

    private VoiceService() {
    }

    public static VoiceService getInstance() {
        return INSTANCE;
    }

    public void play(Context context) {
        AttentionCityEntity city = AttentionCityManager.getInstance().getDefaultCity();
        BkVoicePlayDayService service = dayService();
        if (city == null || city.getAreaCode() == null || service == null) {
            return;
        }
        // The service keeps each listener once per area.
        service.setVoicePlayListener(city.getAreaCode(), listener);
        // The widget may have started the process: the playlist comes from what the home page stored.
        service.playVoiceByAreaCode(city.getAreaCode(), true);
    }

    public void stop() {
        BkVoicePlayDayService service = dayService();
        if (service != null) {
            service.stopPlayVoice();
        }
    }

    private static BkVoicePlayDayService dayService() {
        return ARouter.getInstance().navigation(BkVoicePlayDayService.class);
    }
}
