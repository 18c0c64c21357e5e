/*
 * Fetches the device location with one request at a time and keeps the last result, shared through
 * a single holder instance. requestLocation starts a fetch unless one is pending. Its callback
 * stores the location and how long the fetch took, or on failure only clears the pending state.
 * getLocationResult pairs the fetched location, or the fallback when none has arrived, with the
 * last measured duration.
 */
package unnamed;

import android.location.Location;
import android.util.Pair;

import com.tapsdk.tapad.TapAdLocation;
import com.tapsdk.tapad.internal.Callback;
import com.tapsdk.tapad.internal.utils.TapADLogger;

public class LocationFetcher {
    /**
     * Set under the class lock in requestLocation but cleared in the callback without it, so it is
     * volatile.
     */
    public volatile boolean fetching = false;
    public long startTime = -1;
    public long duration = 0;
    public TapAdLocation location;
    public TapAdLocation fallbackLocation = null;

    public LocationFetcher() {
        location = null;
    }

    public Pair<TapAdLocation, Long> getLocationResult() {
        // A fetched location wins over the fallback. Duration reads 0 after a fallback is set,
        // until a later fetch succeeds.
        return Pair.create(location != null ? location : fallbackLocation, duration);
    }

    public void setFallbackLocation(TapAdLocation location) {
        fallbackLocation = location;
        duration = 0;
    }

    public void requestLocation() {
        synchronized (LocationFetcher.class) {
            if (fetching) return;
            fetching = true;
            // Kept so onSuccess can subtract it; each callback resets it to -1.
            startTime = System.currentTimeMillis();
            TapADLogger.d("start getLocation");
            DeviceInfoUtils.requestLocation(AppContextHolder.context, new Callback<Location>() {
                @Override
                public void onSuccess(Location value) {
                    TapADLogger.d("getLocation onSuccess:" + value);
                    location = new TapAdLocation(value.getLatitude(), value.getLongitude(), value.getAccuracy());
                    fetching = false;
                    duration = System.currentTimeMillis() - startTime;
                    startTime = -1;
                }

                @Override
                public void onFail(Exception e) {
                    TapADLogger.d("getLocation fail:" + (e != null ? e.getMessage() : ""));
                    fetching = false;
                    startTime = -1;
                }
            });
        }
    }

    public static class InstanceHolder {
        public static LocationFetcher instance = new LocationFetcher();
    }

    public static LocationFetcher getInstance() {
        return InstanceHolder.instance;
    }
}
