/*
 * A shared mutable flag, starting true, that any code can read or set.
 */
package com.dratara.satellite.map.navigation.utils

object MultipleClicks {
    var enabled = true
}
