/*
 * Tracks splash progress as a countdown, where elapsed progress is maxProgress minus
 * remainingProgress.
 */
package com.dratara.satellite.map.navigation.splashviewmodel

import androidx.lifecycle.ViewModel

class SplashProgressViewModel : ViewModel() {
    val timerCountInterval = 1L
    var maxProgress = 14000L
    var remainingProgress = 14000L
    fun currentProgress(): Long = maxProgress - remainingProgress

}
