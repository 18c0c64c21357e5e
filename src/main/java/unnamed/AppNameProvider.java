/*
 * Declares one callback that returns an application name for a given Android Context.
 */
package unnamed;

import android.content.Context;

public interface AppNameProvider {
    String getAppName(Context context);
}
