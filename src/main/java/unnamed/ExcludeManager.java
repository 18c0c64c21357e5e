package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.comm.ads.config.OsAdConfigServiceImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Manager of the ad SDK: which ad positions are open (the ad library's config, fetched at init),
 * and which activities (the SDK's own pages) must not count for the hot start; that list starts
 * empty and nothing adds to it.
 */
public final class ExcludeManager {

    private static final String TAG = "ExcludeManager";
    private static final ExcludeManager INSTANCE = new ExcludeManager();

    private final List<Class> excludeActivities = new ArrayList<>();
    private Application application;
    private boolean inited;
    private boolean debug;
    private boolean enabled = true;

    private ExcludeManager() {
    }

    public static ExcludeManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        if (application != null) {
            this.application = application;
        }
        init();
    }

    /**
     * Sets the manager up again with the application given earlier; without one nothing happens.
     */
    public synchronized void init() {
        if (application == null || inited) {
            return;
        }
        inited = true;
        OsAdConfigServiceImpl.fetch("", null);
        log("init");
    }

    /**
     * Drops the state so the next init starts afresh.
     */
    public synchronized void reset() {
        inited = false;
        log("reset");
    }

    /**
     * The user logged in or out: the positions are set up again for the new user, unless the
     * manager has been switched off.
     */
    public synchronized void refresh(Context context) {
        if (!enabled || !inited) {
            return;
        }
        inited = false;
        init();
        log("refresh");
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Copy of the activities the hot start ignores.
     */
    public synchronized List<Class> getExcludeActivities() {
        return new ArrayList<>(excludeActivities);
    }

    /**
     * Whether the ad position is switched on for this user.
     */
    public boolean isOpen(String position) {
        boolean open = OsAdConfigServiceImpl.isAdOpen(position);
        log("position " + position + (open ? " open" : " closed"));
        return open;
    }

    private void log(String msg) {
        if (debug) {
            Log.d(TAG, msg);
        }
    }
}
