/*
 * Static helpers that read device, network, locale, storage, memory and package facts for the ad
 * SDK, plus a one-shot location request. The location state lives in static fields.
 * requestLocation caches the LocationManager, stores the callback weakly and registers the single
 * shared listener. That listener delivers the first fix or a provider-disabled failure, then
 * unregisters itself and clears the callback. The IMEI and Android ID are cached in statics after
 * a lookup so later calls skip the system services. Several other helpers return an empty string,
 * zero, false or null when a lookup fails.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.internal.Callback;
import com.tapsdk.tapad.internal.utils.TapADLogger;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceInfoUtils {

    /**
     * 获取手机device id
     */
    public static String imei = "";

    /**
     * Set once the first lookup finishes, even when the result was empty, so the IMEI is looked up
     * at most once while the class stays loaded.
     */
    public static boolean imeiCached;

    /**
     * Created lazily by requestLocation and reused afterwards; the listener reads it to unregister
     * itself.
     */
    public static LocationManager locationManager;

    /**
     * Cached only when non-empty; an empty or null result is looked up again on the next call.
     */
    public static String androidId;

    /**
     * Held weakly, so a pending request does not keep the caller's callback alive; if the callback
     * is collected, a later fix is dropped. Each requestLocation overwrites this field, so only
     * the latest caller is notified.
     */
    public static WeakReference<Callback<Location>> locationCallback;

    /**
     * One listener instance is shared by every request, so a single removeUpdates call drops both
     * the GPS and the network registrations.
     */
    public static final LocationListener locationListener = new LocationListener() {

        @Override
        @SuppressLint("MissingPermission")
        public void onLocationChanged(@NonNull Location location) {

            // The first fix from either provider wins. Updates are removed and the callback is
            // cleared right after, so a fix from the other provider reaches no callback.
            if (getLocationCallback() != null && getLocationCallback().get() != null) {
                ((Callback) getLocationCallback().get()).onSuccess(location);
            }

            if (getLocationManager() != null) {
                getLocationManager().removeUpdates(getLocationListener());
            }

            setLocationCallback(null);

        }

        @Override
        @SuppressLint("MissingPermission")
        public void onProviderDisabled(@NonNull String provider) {

            // Disabling either provider fails the whole request, even while the other provider is
            // still registered, because all updates are removed below.
            if (getLocationCallback() != null && getLocationCallback().get() != null) {

                ((Callback) getLocationCallback().get()).onFail(new RuntimeException(provider + " disable"));

            }

            if (getLocationManager() != null) {
                getLocationManager().removeUpdates(getLocationListener());
            }

            setLocationCallback(null);
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {
            TapADLogger.d("location provider enable");
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            try {
                // Delegates to the interface's default method, and any Throwable from it is
                // ignored.
                LocationListener.super.onStatusChanged(provider, status, extras);
            } catch (Throwable t) {
            }
        }

    };

    public static LocationListener getLocationListener() {
        return locationListener;
    }

    public static WeakReference getLocationCallback() {
        return locationCallback;
    }

    public static WeakReference setLocationCallback(WeakReference locationCallback) {
        DeviceInfoUtils.locationCallback = locationCallback;
        return locationCallback;
    }

    public static LocationManager getLocationManager() {
        return locationManager;
    }

    /**
     * 请求一次定位，结果通过 callback 返回
     */
    @SuppressLint("MissingPermission")
    public static void requestLocation(Context context, @NonNull Callback<Location> callback) {
        // A null context or a missing location service fails the callback synchronously. These
        // paths return before locationCallback is stored.
        if (context == null) {
            callback.onFail(new RuntimeException("invalid params"));
            return;
        }
        try {
            if (locationManager == null) {
                locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                if (locationManager == null) {
                    callback.onFail(new RuntimeException("request location service fail"));
                    return;
                }
            }
            // Stored before any provider is registered so the listener can reach it on the first
            // fix.
            locationCallback = new WeakReference<>(callback);
            boolean hasProvider = false;
            boolean hasFineLocation = PermissionUtils.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION");
            // GPS needs the fine-location permission. The network provider below also needs an
            // available network and the coarse permission. Both can be registered together with
            // zero interval and distance, and the listener takes whichever fix arrives first.
            if (hasFineLocation && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0.0F, locationListener);
                hasProvider = true;
            }
            if (isNetworkAvailable(context)
                    && PermissionUtils.hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION")
                    && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0.0F, locationListener);
                hasProvider = true;
            }
            // Reached when neither provider qualified, for example GPS off and no active network,
            // so nothing will ever call the listener.
            if (!hasProvider) {
                callback.onFail(new RuntimeException("no valid provider"));
            }
        } catch (Exception e) {
            TapADLogger.e("get location fail error : " + e.getMessage());
            callback.onFail(e);
        }
    }

    /**
     * Returns {long side, short side} in either orientation; a portrait 1080x2340 screen yields
     * {2340, 1080}.
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int w = metrics.widthPixels;
        int h = metrics.heightPixels;
        int temp = 0;
        if (h > w) {
            temp = w;
            w = h;
            h = temp;
        }
        return new int[]{w, h};
    }

    /**
     * Below API 26 it uses getDeviceId and on API 26 to 28 getImei. Above 28 it calls getImei only
     * when the app has carrier privileges and otherwise yields "". Exceptions leave the result
     * empty, and the result is cached in every case.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    synchronized public static String getImei(Context context) {

        if (imeiCached) {
            return imei;
        }

        String deviceId = "";
        try {

            // Without phone-state permission the empty result is cached too, so granting the
            // permission later changes nothing while the class stays loaded.
            if (!PermissionUtils.canReadPhoneState(context)) {
                imei = "";
                imeiCached = true;
                return deviceId;
            }

            TelephonyManager phoneManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            if (phoneManager != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    deviceId = phoneManager.getDeviceId();
                } else {
                    // Api 29
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        if (!phoneManager.hasCarrierPrivileges()) {
                            TapADLogger.d("Can not get IMEI info.");
                        } else {
                            deviceId = phoneManager.getImei();
                        }
                    } else {
                        deviceId = phoneManager.getImei();
                    }
                }
            }
        } catch (Exception e) {
            TapADLogger.d(" get imei fail error = " + e.getMessage());
        }

        imei = deviceId;
        imeiCached = true;

        return imei;
    }

    /**
     * Reads the app's own PackageInfo and returns its package name, or null when the lookup
     * throws.
     */
    synchronized public static String getPackageName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Any exception, including the one raised when no default adapter exists, yields "".
     */
    public static String getBluetoothName() {
        try {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            return bluetoothAdapter.getName();
        } catch (Exception e) {
            return "";
        }
    }



    /**
     * Returns null when the package lookup throws.
     */
    synchronized public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String versionName = info.versionName;

            return versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    // 判断网络是否可用
    public static boolean isNetworkAvailable(Context context) {
        // A null context counts as no network.
        if (context == null) {
            return false;
        }

        ConnectivityManager connectivity = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivity == null) {

            return false;
        } else {
            NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();

            // True only when an active network exists and reports isAvailable; connection state is
            // not checked.
            if (networkInfo != null && networkInfo.isAvailable()) {

                return true;
            }
        }

        return false;
    }

    /**
     * 获取存储大小   byte
     * [0] 可用大小
     * [1] 总大小
     *
     */
    public static long[] getStorageSizes() {
        // Both values are block size times a block count for the data directory. For example,
        // 4096-byte blocks with 1,000,000 available give 4,096,000,000 bytes in [0].
        long[] storageSize = new long[2];
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = statFs.getBlockSizeLong();
        long totalSize = blockSize * statFs.getBlockCountLong();
        long availSize = blockSize * statFs.getAvailableBlocksLong();
        storageSize[0] = availSize;
        storageSize[1] = totalSize;
        return storageSize;
    }

    /**
     * Only the country part of the default locale, which can be an empty string.
     */
    public static String getCountry2() {
        String countryCode;
        Locale locale = Locale.getDefault();
        countryCode = locale.getCountry();
        return countryCode;
    }
    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context, TapAdConfig config) {

        // A cached non-empty ID is returned without consulting config again.
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }

        // The ID is read only when config has a custom controller that allows it; otherwise "" is
        // returned and nothing is cached.
        if (config != null && config.mCustomController != null) {
            TapAdCustomController controller = config.mCustomController;
            if (controller.isCanUseAndroidId()) {
                try {
                    androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                } catch (Exception e) {
                    // This fixed fallback is non-empty, so it stays cached and the real ID is not
                    // read again.
                    androidId = "00000000";
                    TapADLogger.d("get androidId fail error = " + e.getMessage());
                }
                return androidId;
            }
        }

        return "";
    }

    /**
     * Lists the activities that answer ACTION_MAIN with the LAUNCHER category.
     */
    public static List<ResolveInfo> queryLauncherActivities(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN,null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        return context.getPackageManager().queryIntentActivities(intent,0);
    }

    /**
     * Returns null for a null context or for any Throwable raised by the package manager.
     */
    public static List<PackageInfo> getInstalledPackages2(Context context){
        if(context == null){
            return null;
        }

        try {
            return context.getPackageManager().getInstalledPackages(5);
        }catch (Throwable e){
            return null;
        }
    }

    /**
     * Falls back to "unknown" when Build.VERSION.RELEASE is null.
     */
    public static String getOsVersion(){
        String osVersion = Build.VERSION.RELEASE;
        if(osVersion == null){
            osVersion = "unknown";
        }
        return osVersion;
    }

    /**
     * 判断当前网络运营商代码是否以 460 或 461 开头
     * @return 1 是  0 否
     */
    public static int getOperatorRegion(Context context) {
        // Checks only the start of the network operator code: "46001" gives 1, "31026" gives 0,
        // and an empty code gives 0.
        int operator = 0;
        TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (null != telManager) {
            String operatorString = telManager.getNetworkOperator();
            Log.i("TdsRegionHelper", "NetworkOperator=" + operatorString);
            if (operatorString != null && (operatorString.startsWith("460") || operatorString.startsWith("461"))) {
                operator = 1;
            }
        }
        return operator;
    }


    public static boolean isTablet(Context context) {
        // A tablet is either a screen whose layout size bucket is 3 or more, or one whose physical
        // diagonal is at least 7 inches.
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= 3);
        if (xlarge) {
            return true;
        }
        Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Pixels divided by dots per inch give each side in inches. For example, 1200/240 = 5 and
        // 1920/240 = 8 give a diagonal of sqrt(25 + 64) ≈ 9.43, so the result is true.
        float sw = (((float) displayMetrics.widthPixels) / displayMetrics.xdpi);
        float sh = (((float) displayMetrics.heightPixels) / displayMetrics.ydpi);
        if (Math.sqrt(Math.pow((double) sw, 2.0d) + Math.pow((double) sh, 2.0d)) >= 7.0d) {
            return true;
        }
        return false;
    }

    /**
     * 获取设备的language-country
     */
    public static String getLocale() {
        // For example "en-US"; an empty country gives "en-".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(Locale.getDefault().getLanguage()).append("-").append(Locale.getDefault().getCountry());
        return stringBuilder.toString();
    }

    /**
     * 获取厂商
     */
    public static String getManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null || manufacturer.length() == 0) {
            return "";
        }
        // Values longer than 40 characters keep only their first 40.
        return manufacturer.length() > 40 ? manufacturer.substring(0, 40) : manufacturer;
    }

    /**
     * 获取model
     */
    public static String getModel() {
        String model = Build.MODEL;
        if (model == null || model.length() == 0) {
            return "";
        }
        // Same 40-character cap as getManufacturer, with "" for a null or empty model.
        return model.length() > 40 ? model.substring(0, 40) : model;
    }

    /**
     * 获取总内存（/proc/meminfo 首行中的数值）
     */
    public static long getTotalMemory() {
        long initial_memory = 0;
        try {
            RandomAccessFile reader = null;
            String load = "";
            try {
                reader = new RandomAccessFile("/proc/meminfo", "r");
                load = reader.readLine();
                // Takes the last run of digits on the first line, so "MemTotal: 3867000 kB" gives
                // 3867000 in that line's own unit, without converting to bytes.
                Pattern p = Pattern.compile("(\\d+)");
                Matcher m = p.matcher(load);
                String value = "";
                while (m.find()) {
                    value = m.group(1);
                }
                // If the line has no digits, value stays "" and parseDouble throws a
                // NumberFormatException. That exception is not an IOException, so it propagates to
                // the caller.
                initial_memory = (long)Double.parseDouble(value);
                reader.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            } finally {
                // The finally block closes the file on the IOException path as well.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        } catch (Throwable throwable) {
            throw throwable;
        }
        return initial_memory;
    }

    /**
     * 判断小米品牌机型
     */
    public static boolean isXiaomi() {
        // Compares Build.MANUFACTURER against a fixed name, ignoring case; a null manufacturer
        // gives false.
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        return false;
    }

    /**
     * 判断沙箱环境
     */
    public static boolean isRunningInSandbox() {
        // True whenever this system property key exists, whatever its value.
        if (System.getProperties().get("flag_running_in_sandbox") != null) {
            return true;
        }
        return false;
    }

}
