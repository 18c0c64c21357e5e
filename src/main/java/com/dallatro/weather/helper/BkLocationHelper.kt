package com.dallatro.weather.helper

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.comm.common_sdk.cache.OsLbsCache
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import java.lang.ref.WeakReference

/**
 * Locates the device for the home page of the located city: the last known position of the
 * network / GPS providers, named through the geocoder. The result goes to the listener on the
 * main thread; the position is also kept in OsLbsCache for the weather requests.
 */
class BkLocationHelper(fragment: Fragment, private var listener: AppLocationListener?) {

    interface AppLocationListener {
        fun onSelectedCity()
        fun onLocationSuccess(locationCity: OsLocationCityInfo?)

        /** A fix made again after an earlier one on this page. */
        fun onReLocationSuccess(locationCity: OsLocationCityInfo?)
        fun onLocationFailed()
        fun onPermissionError(info: String?)
        fun onPermissionStatus(status: String?)
    }

    private val fragmentRef = WeakReference(fragment)
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Whether a dialog may explain a failure; the home page refreshes silently. */
    private var showDialog = true

    @Volatile
    private var running = false
    private var located = false

    fun setShowDialog(show: Boolean) {
        showDialog = show
    }

    fun isLocationRunning(): Boolean = running

    /** Whether the app may read the (coarse or fine) location. */
    fun isGrantedLocation(fragment: Fragment?): Boolean {
        val context = fragment?.context ?: return false
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Starts a fix unless one is running. Without the permission the listener gets
     * onPermissionError("refuse"); with location off or no known position, onLocationFailed.
     */
    fun startLocation() {
        val fragment = fragmentRef.get() ?: return
        val context = fragment.context ?: return
        if (running) return
        if (!isGrantedLocation(fragment)) {
            listener?.onPermissionError(STATUS_REFUSE)
            return
        }
        val manager = context.getSystemService(LocationManager::class.java)
        if (manager == null || !isEnabled(manager)) {
            listener?.onLocationFailed()
            return
        }
        running = true
        val appContext = context.applicationContext
        // The geocoder may go to the network, so the fix is made off the main thread.
        Thread {
            val info = try {
                lastKnown(manager)?.let { toCityInfo(appContext, it) }
            } catch (e: Exception) {
                TsLog.e(TAG, "location failed: ${e.message}")
                null
            }
            mainHandler.post { onResult(info) }
        }.start()
    }

    private fun onResult(info: OsLocationCityInfo?) {
        running = false
        val current = listener ?: return
        if (info == null) {
            current.onLocationFailed()
            return
        }
        OsLbsCache.saveLat(info.latitude)
        OsLbsCache.saveLon(info.longitude)
        if (located) {
            info.isReset = true
            current.onReLocationSuccess(info)
        }
        located = true
        current.onLocationSuccess(info)
    }

    private fun isEnabled(manager: LocationManager): Boolean =
        manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || manager.isProviderEnabled(LocationManager.GPS_PROVIDER)

    /** The newer of the providers' last known positions. */
    @Suppress("MissingPermission")
    private fun lastKnown(manager: LocationManager): Location? =
        listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
            .filter { manager.isProviderEnabled(it) }
            .mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }

    /** Null without a geocoder or without an address for the position. */
    @Suppress("DEPRECATION")
    private fun toCityInfo(context: Context, location: Location): OsLocationCityInfo? {
        if (!Geocoder.isPresent()) return null
        val address = Geocoder(context).getFromLocation(location.latitude, location.longitude, 1)
            ?.firstOrNull() ?: return null
        val info = OsLocationCityInfo()
        info.latitude = location.latitude.toString()
        info.longitude = location.longitude.toString()
        info.province = address.adminArea
        info.city = address.locality ?: address.subAdminArea
        info.district = address.subLocality ?: address.locality
        info.street = address.thoroughfare
        info.poiName = address.featureName
        return info
    }

    companion object {
        private const val TAG = "BkLocationHelper"
        const val STATUS_REFUSE = "refuse"
    }
}
