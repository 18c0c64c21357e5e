package com.dallatro.main.helper

import android.Manifest
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import java.io.IOException
import java.lang.ref.WeakReference
import unnamed.LocationDialogListener
import unnamed.ThreadPoolHelper

/**
 * One location fix for a page, made with the system's location service: the last known position
 * of the network or GPS provider, named through the system geocoder where it can. The result goes
 * to the listener.
 */
class BkLocationHelper(activity: FragmentActivity?, private var listener: AppLocationListener?) {

    interface AppLocationListener {
        fun onLocationSuccess(locationCityInfo: OsLocationCityInfo?)
        fun onLocationFailed()
        fun onPermissionError(status: String?)
        fun onPermissionStatus(status: String?)
        fun onSelectedCity()
    }

    companion object {
        private const val TAG = "BkLocationHelper"

        /** Passed to onPermissionError when the location permission is not granted. */
        const val STATUS_REFUSE = "refuse"
    }

    private val activityRef = WeakReference(activity)
    private val mainHandler = Handler(Looper.getMainLooper())
    private var dialogListener: LocationDialogListener? = null

    @Volatile
    private var running = false

    @Volatile
    private var destroyed = false

    /**
     * Starts a fix unless one is running. Without the location permission the listener gets
     * onPermissionError; with location switched off, or no position known, onLocationFailed.
     */
    fun startLocation(dialogListener: LocationDialogListener?) {
        this.dialogListener = dialogListener
        val activity = activityRef.get() ?: return
        if (running || destroyed) {
            return
        }
        if (!isGranted(activity)) {
            listener?.onPermissionError(STATUS_REFUSE)
            return
        }
        val manager = activity.getSystemService(LocationManager::class.java)
        if (manager == null || !isEnabled(manager)) {
            onFailed()
            return
        }
        running = true
        val appContext = activity.applicationContext
        // The geocoder may go to the network, so the fix is made off the main thread.
        ThreadPoolHelper.execute {
            val info = try {
                lastKnown(manager)?.let { toCityInfo(appContext, it) }
            } catch (e: Exception) {
                TsLog.e(TAG, "location failed: ${e.message}")
                null
            }
            mainHandler.post {
                running = false
                if (destroyed) {
                    return@post
                }
                if (info != null) {
                    listener?.onLocationSuccess(info)
                } else {
                    onFailed()
                }
            }
        }
    }

    /**
     * Stops reporting; a fix still running is dropped.
     */
    fun destroy() {
        destroyed = true
        listener = null
        dialogListener = null
        mainHandler.removeCallbacksAndMessages(null)
        activityRef.clear()
    }

    /**
     * No failure dialog is shown, so the dialog listener hears a cancel and its caller stops
     * waiting.
     */
    private fun onFailed() {
        listener?.onLocationFailed()
        dialogListener?.clickCancel()
    }

    private fun isGranted(activity: FragmentActivity): Boolean =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    private fun isEnabled(manager: LocationManager): Boolean =
        manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || manager.isProviderEnabled(LocationManager.GPS_PROVIDER)

    /**
     * The newer of the providers' last known positions.
     */
    @Suppress("MissingPermission")
    private fun lastKnown(manager: LocationManager): Location? =
        listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
            .filter { manager.isProviderEnabled(it) }
            .mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }

    /**
     * The position, with the place names the system geocoder has for it; without a geocoder or an
     * address the names stay null and the weather server names the place by its position.
     */
    @Suppress("DEPRECATION")
    private fun toCityInfo(context: android.content.Context, location: Location): OsLocationCityInfo {
        val info = OsLocationCityInfo()
        info.latitude = location.latitude.toString()
        info.longitude = location.longitude.toString()
        val address = if (Geocoder.isPresent()) {
            try {
                Geocoder(context).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
            } catch (e: IOException) {
                TsLog.e(TAG, "geocoder failed: ${e.message}")
                null
            }
        } else {
            null
        } ?: return info
        info.province = address.adminArea
        info.city = address.locality ?: address.subAdminArea
        info.district = address.subLocality ?: address.locality
        info.street = address.thoroughfare
        info.poiName = address.featureName
        return info
    }
}
