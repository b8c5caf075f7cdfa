/*
 * Holds the elapsed-realtime of the last handled click; starting at zero lets the first click
 * through.
 */
@file:JvmName("ExtentionsKt")

package com.dratara.satellite.map.navigation.constants

var lastClickTime: Long = 0
