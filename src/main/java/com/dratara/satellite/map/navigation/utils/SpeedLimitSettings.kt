/*
 * Speed-limit alert settings, saved as JSON by SharedPrefUtils.
 */
package com.dratara.satellite.map.navigation.utils

data class SpeedLimitSettings(val speedUnit: String?, val alertEnable: Boolean, val maxSpeedLimit: Int)
