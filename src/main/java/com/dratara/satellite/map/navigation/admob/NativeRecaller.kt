package com.dratara.satellite.map.navigation.admob

import android.os.CountDownTimer

/** The reload timer of a native ad: a CountDownTimer handing its ticks and its end to the subclass. */
abstract class NativeRecaller(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
    abstract fun onTimerTick(timeRemaining: Long, currentTime: Long)
    abstract fun onTimerFinish()
    override fun onTick(millisUntilFinished: Long) = onTimerTick(millisUntilFinished, System.currentTimeMillis())
    override fun onFinish() = onTimerFinish()
}
