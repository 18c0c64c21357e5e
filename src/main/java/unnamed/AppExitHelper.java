package unnamed;

import com.comm.common_res.entity.event.TsExitEvent;

import org.simple.eventbus.EventBus;

/**
 * Runs as the user leaves the app from the main screen, before it closes.
 */
public final class AppExitHelper {

    private AppExitHelper() {
    }

    /**
     * Tells the screens above the main one to close.
     */
    public static void onExit() {
        EventBus.getDefault().post(new TsExitEvent());
    }
}
