/*
 * Router callback subclass whose onResponse override ignores every response it receives.
 */
package unnamed;

import com.oplus.instant.router.callback.Callback;

public class RouterCallback extends Callback {

    @Override
    public void onResponse(Response response) {
    }
}
