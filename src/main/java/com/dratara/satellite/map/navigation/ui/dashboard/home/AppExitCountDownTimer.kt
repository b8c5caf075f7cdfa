/*
 * A two-second countdown with one-second ticks that writes the remaining whole seconds to an
 * optional text view, then hides that view and shows the exit layout.
 */
package com.dratara.satellite.map.navigation.ui.dashboard.home

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

class AppExitCountDownTimer(
    private val countDown: TextView?,
    private val exitLayout: View?
) : CountDownTimer(2000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops the remainder, so 1500 ms left shows 1.
        val seconds = millisUntilFinished / 1000
        countDown?.text = seconds.toString()
    }

    override fun onFinish() {
        countDown?.visibility = View.GONE
        countDown?.text = ""
        exitLayout?.visibility = View.VISIBLE
    }
}
