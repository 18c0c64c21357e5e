/*
 * Integrates gyroscope turn rates over time into two tilt angles and pushes them, scaled to -1..1,
 * to each XtGyroscopeLottieView that has joined. register and unregister tie the sensor listener
 * to one activity at a time. unregister acts only when called for that same activity. Views join
 * and leave through addView and removeView; the copy-on-write list lets that happen while a sensor
 * event is walking it.
 */
package com.jalriria.weatheranim.manager

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.jalriria.weatheranim.view.XtGyroscopeLottieView
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Listens to the gyroscope while a page registers it, adds up the turn rates into tilt angles
 * (limited to MAX_ANGLE each way) and hands them to the background views that take part.
 */
class XtGyroscopeManager private constructor() : SensorEventListener {

    private var sensorManager: SensorManager? = null
    /**
     * Held weakly so the singleton does not keep a finished activity alive; isRegister compares by
     * identity.
     */
    private var registered: WeakReference<Activity>? = null
    private val views = CopyOnWriteArrayList<XtGyroscopeLottieView>()
    /**
     * 0 means no sample has arrived since register, so the first event only sets the time base and
     * moves nothing.
     */
    private var lastTimestamp = 0L
    private var angleX = 0f
    private var angleY = 0f

    /** Starts listening for activity; a device without a gyroscope leaves it unregistered. */
    fun register(activity: Activity) {
        val manager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = manager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) ?: return
        // Drops the listener left from an earlier registration so only one registration stays
        // active.
        sensorManager?.unregisterListener(this)
        sensorManager = manager
        manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)
        registered = WeakReference(activity)
        lastTimestamp = 0L
    }

    fun unregister(activity: Activity) {
        if (!isRegister(activity)) {
            return
        }
        sensorManager?.unregisterListener(this)
        sensorManager = null
        registered = null
    }

    fun isRegister(activity: Activity?): Boolean {
        return activity != null && registered?.get() === activity
    }

    fun addView(view: XtGyroscopeLottieView) {
        if (!views.contains(view)) {
            views.add(view)
        }
    }

    fun removeView(view: XtGyroscopeLottieView) {
        views.remove(view)
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor?.type != Sensor.TYPE_GYROSCOPE) {
            return
        }
        if (lastTimestamp != 0L) {
            // Event timestamps are in nanoseconds. Events 20,000,000 ns apart give 0.02 s, so a
            // rate of 1 rad/s adds 0.02 rad.
            val seconds = (event.timestamp - lastTimestamp) * NS2S
            // Clamping to ±MAX_ANGLE keeps each ratio handed to views within -1..1. For example,
            // 0.5 rad of turn stops at 0.35 and gives 1.
            angleX = (angleX + event.values[0] * seconds).coerceIn(-MAX_ANGLE, MAX_ANGLE)
            angleY = (angleY + event.values[1] * seconds).coerceIn(-MAX_ANGLE, MAX_ANGLE)
            for (view in views) {
                view.onTilt(angleX / MAX_ANGLE, angleY / MAX_ANGLE)
            }
        }
        lastTimestamp = event.timestamp
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    companion object {
        private const val NS2S = 1.0f / 1000000000.0f

        /** About 20 degrees, in radians. */
        private const val MAX_ANGLE = 0.35f

        val instance: XtGyroscopeManager by lazy { XtGyroscopeManager() }
    }
}
