package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_res.entity.event.TsReloadEvent;
import com.component.music.manager.MusicPlayerManager;
import com.dallatro.weather.music.MusicPlayerActivity;
import com.service.graphic.BkWeatherGraphicService;

import org.simple.eventbus.EventBus;

/**
 * The main screen's optional tabs and its music player controls. A tab's page comes from the
 * ARouter provider of its module; a tab whose module offers no page is null and is left out of
 * the bar.
 */
public final class MusicPlayHelper {

    /** Player state "playing" of MusicPlayerManager. */
    private static final int STATE_PLAYING = 3;

    private static final MusicPlayHelper INSTANCE = new MusicPlayHelper();

    private MusicPlayHelper() {
    }

    public static MusicPlayHelper getInstance() {
        return INSTANCE;
    }

    /** The weather graphic (天气图文) page of the graphic module. */
    public Class<Fragment> getGraphicFragment(Context context) {
        BkWeatherGraphicService service = ARouter.getInstance().navigation(BkWeatherGraphicService.class);
        return service == null ? null : service.provideGraphicFragment(context);
    }

    /** No provider offers a video tab page. */
    public Class<Fragment> getVideoFragment(Context context) {
        return null;
    }

    /** No provider offers a lucky-draw tab page; the lucky draw opens as its own activity. */
    public Class<Fragment> getLuckDrawFragment(Context context) {
        return null;
    }

    /** No provider offers a shop tab page. */
    public Class<Fragment> getShoppingFragment(Context context) {
        return null;
    }

    /** No provider offers an activity (web) tab page. */
    public Class<Fragment> getActivityFragment(Context context) {
        return null;
    }

    /** No provider offers a travel tab page. */
    public Class<Fragment> getTravelFragment(Context context) {
        return null;
    }

    /** No provider offers a fishing tab page. */
    public Class<Fragment> getFishingFragment(Context context) {
        return null;
    }

    /** The music player page of the music tab. */
    @SuppressWarnings("unchecked")
    public Class<Activity> getMusicActivity(Context context) {
        return (Class<Activity>) (Class<?>) MusicPlayerActivity.class;
    }

    /**
     * The music tab's disc was tapped: play or pause.
     */
    public void handleJukeBoxClick(Context context) {
        MusicPlayerManager.getInstance().playOrPause();
    }

    /**
     * Back from the daily tab: its broadcast stops playing.
     */
    public void onEveryTabBack() {
        MusicPlayerManager manager = MusicPlayerManager.getInstance();
        if (manager.getPlayerState() == STATE_PLAYING) {
            manager.playOrPause();
        }
    }

    /**
     * After a login the pages tied to the user (lucky draw, shop, web tabs) reload.
     */
    public void onLogin() {
        EventBus.getDefault().post(new TsReloadEvent(true));
    }
}
