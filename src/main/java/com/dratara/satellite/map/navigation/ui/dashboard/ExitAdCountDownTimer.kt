/*
 * Two-second countdown ticking each second. It shows the remaining whole seconds in a text view,
 * then hides the counter and reveals the content view; null views are skipped.
 */
package com.dratara.satellite.map.navigation.ui.dashboard

import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.TextView

class ExitAdCountDownTimer(
    private val countText: TextView?,
    private val contentView: View?,
) : CountDownTimer(2000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, for example 1999 ms shows 1.
        val second = millisUntilFinished / 1000
        countText?.text = second.toString()
    }

    override fun onFinish() {
        countText?.visibility = View.GONE
        countText?.text = ""
        contentView?.visibility = View.VISIBLE
        Log.d("exitDialogHandler", "appExitWithAd: ")
    }
}
