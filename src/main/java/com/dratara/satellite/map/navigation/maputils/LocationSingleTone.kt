/*
 * Declares LocationSingleTone as a singleton object with no members.
 */
package com.dratara.satellite.map.navigation.maputils

object LocationSingleTone {
}
