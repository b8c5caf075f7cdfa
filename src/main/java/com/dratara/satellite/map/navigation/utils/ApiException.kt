/*
 * An IOException subtype that carries nothing beyond its message string.
 */
package com.dratara.satellite.map.navigation.utils

import java.io.IOException

class ApiException (message: String) : IOException(message)
