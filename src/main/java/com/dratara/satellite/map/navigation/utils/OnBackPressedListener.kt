/*
 * Declares a single onBackPressed callback, with no arguments and no result, for implementers.
 */
package com.dratara.satellite.map.navigation.utils

interface OnBackPressedListener {
    fun onBackPressed()
}
