/*
 * Logs debug lines under the tag IDHelper only while debugEnabled is set.
 */
package unnamed;

import android.util.Log;

public class IdHelper {

    public static boolean debugEnabled;

    public static void log(String s) {
        if (debugEnabled) {
            Log.d("IDHelper", s);
        }
    }
}
