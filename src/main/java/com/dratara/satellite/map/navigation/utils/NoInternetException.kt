/*
 * An IOException subtype that adds nothing beyond its name and message.
 */
package com.dratara.satellite.map.navigation.utils

import java.io.IOException

class NoInternetException(message: String): IOException(message)
