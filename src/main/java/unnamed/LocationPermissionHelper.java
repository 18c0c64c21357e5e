package unnamed;

import android.Manifest;
import android.content.Context;

/**
 * Location permission checks.
 */
public final class LocationPermissionHelper {

    private LocationPermissionHelper() {
    }

    /** True when either the fine or the coarse location permission is granted. */
    public static boolean hasLocationPermission(Context context) {
        return PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }
}
