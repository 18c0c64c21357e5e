package server;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.comm.common_sdk.instance.OsCurrentCity;

import java.util.function.BooleanSupplier;

/**
 * The replacement server for the detail pages' tests, with the home page's city set to Beijing
 * (its data file's entries for 101010100) and the device clock set to the real time.
 */
public final class DetailServer {

    public static final String AREA_CODE = "101010100";
    public static final String CITY_NAME = "北京";

    private DetailServer() {
    }

    public static ReplacementServer start() throws Exception {
        // The device clock shows today's date, as the server's days do.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        ReplacementServer server = ReplacementServer.start();
        OsCurrentCity.getInstance().setAreaCode(AREA_CODE);
        OsCurrentCity.getInstance().setCityName(CITY_NAME);
        return server;
    }

    /** Runs the main looper until condition holds (the server answers on its own threads). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
