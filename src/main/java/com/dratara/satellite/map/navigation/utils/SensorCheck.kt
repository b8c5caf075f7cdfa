/*
 * Reports true when the device has a magnetic-field sensor or the older orientation sensor.
 */
package com.dratara.satellite.map.navigation.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

object SensorCheck {
    @Suppress("DEPRECATION")
    fun hasCompassSensor(ctx: Context): Boolean {
        val sm = ctx.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        return sm.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null || sm.getDefaultSensor(Sensor.TYPE_ORIENTATION) != null
    }
}
