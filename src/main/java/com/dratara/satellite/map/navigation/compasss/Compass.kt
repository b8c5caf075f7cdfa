/*
 * Turns accelerometer and magnetometer readings into a compass heading for one listener. start
 * registers for both sensors and stop unregisters. Once both sensors have reported, every event of
 * either kind sends a new azimuth.
 */
package com.dratara.satellite.map.navigation.compasss

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

class Compass(context: Context) : SensorEventListener {
    interface CompassListener {
        fun onNewAzimuth(azimuth: Float)
        fun onNewMagnitude(magnitude: Double)
    }

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    private var hasGravity = false
    private var hasGeomagnetic = false
    private var listener: CompassListener? = null

    fun setListener(l: CompassListener) {
        listener = l
    }

    fun start() {
        for (type in intArrayOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD)) {
            // A sensor the device lacks is skipped without error, so no azimuth is ever produced
            // without both.
            sensorManager.getDefaultSensor(type)?.let { sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME) }
        }
    }

    fun stop() = sensorManager.unregisterListener(this)

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            // Only the latest raw reading is kept, with no smoothing.
            event.values.copyInto(gravity, 0, 0, 3)
            hasGravity = true
        } else if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            event.values.copyInto(geomagnetic, 0, 0, 3)
            hasGeomagnetic = true
            // The strength is the vector length, for example readings of 3, 4 and 0 give 5.
            listener?.onNewMagnitude(sqrt(geomagnetic.sumOf { it.toDouble() * it }))
        }
        val r = FloatArray(9)
        // getRotationMatrix can return false, and then no azimuth is sent for this event.
        if (hasGravity && hasGeomagnetic && SensorManager.getRotationMatrix(r, null, gravity, geomagnetic)) {
            val orientation = SensorManager.getOrientation(r, FloatArray(3))
            // Radians become degrees in the range -180 to 180, and adding 360 before % 360 maps
            // them to 0 up to 360, for example -90 gives 270.
            listener?.onNewAzimuth((Math.toDegrees(orientation[0].toDouble()).toFloat() + 360) % 360)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
}
