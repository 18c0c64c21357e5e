package unnamed;

import android.content.Context;

/**
 * The application context of the user module, for calls that are given none.
 */
public final class AppContextHolder {

    public static Context context;

    private AppContextHolder() {
    }

    public static void init(Context context) {
        AppContextHolder.context = context.getApplicationContext();
    }
}
