package unnamed;

import android.content.Context;
import android.location.LocationManager;

/**
 * Whether the device's GPS provider is switched on.
 */
public final class GpsHelper {

    private GpsHelper() {
    }

    /** False when there is no location service or the GPS provider is off. */
    public static boolean isGpsEnabled(Context context) {
        if (context == null) {
            return false;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        try {
            return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            return false;
        }
    }
}
