/*
 * A callback with two outcomes, onSuccess and onError, each given a message string.
 */
package com.dratara.satellite.map.navigation.utils

interface SaveRouteCallback {
    fun onSuccess(message: String)
    fun onError(message: String)
}
