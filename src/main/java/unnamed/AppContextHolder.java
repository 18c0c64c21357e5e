package unnamed;

import android.content.Context;

/**
 * The application context for helpers that are handed none (the user service sets it when it
 * starts its SDKs). Null until then.
 */
public class AppContextHolder {

    public static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
