/*
 * Top-level helpers for formatting durations, toggling visibility, toasts, a pulse animation and
 * main-thread delays. Paired functions (`convertDuration`, `showShortToast`) get distinct JVM
 * names so Java can call both the plain and the extension form.
 */
@file:JvmName("ExtensionUtilsKt")

package com.dratara.satellite.map.navigation.utils

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Updated only when `setOnOneClickListener` accepts a click.
 */
var lastClickTime: Long = 0

@SuppressLint("DefaultLocale")
fun convertDuration(seconds: Double): String {
    // Exactly 86400 seconds still takes the hours form and gives "24h, 00m, 00s".
    return if (seconds > 86400) {
        secondsToDhms(seconds)
    } else {
        secondsToHms(seconds)
    }
}

@JvmName("convertDurationOf")
fun Double.convertDuration() = convertDuration(this)

fun secondsToHms(seconds: Double): String {
    // For 3725.0: h=1.03→1, m=125/60→2, s=5, giving "01h, 02m, 05s"; each value is cut off, not
    // rounded.
    val h = seconds / 3600
    val m = (seconds % 3600) / 60
    val s = seconds % 60
    return String.format("%02dh, %02dm, %02ds", h.toInt(), m.toInt(), s.toInt())
}

fun secondsToDhms(seconds: Double): String {
    val d = seconds / 86400
    // For 90061.0: d=1.04→1, h=3661/3600→1, m=61/60→1, s=1, giving "01D, 01h, 01m, 01s".
    val h = seconds % 86400 / 3600
    val m = (seconds % 3600) / 60
    val s = seconds % 60
    return String.format(
        "%02dD, %02dh, %02dm, %02ds",
        d.toInt(),
        h.toInt(),
        m.toInt(),
        s.toInt()
    )
}

fun View.hideView() {
    // INVISIBLE keeps the view's layout space, unlike GONE.
    visibility = View.INVISIBLE
}

fun View.showView() {
    visibility = View.VISIBLE
}


fun Context.showMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

@JvmName("showShortToastFrom")
fun showShortToast(fragment: Fragment, s: String) = fragment.showShortToast(s)


fun Fragment.showShortToast(s: String) {
    // A detached fragment has a null context, so no toast is shown.
    context?.let { Toast.makeText(it, s, Toast.LENGTH_SHORT).show() }
}

fun showShortToast(context: Context, s: String) {
    Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
}

@JvmName("showShortToastOn")
fun Context.showShortToast(s: String) = showShortToast(this, s)


fun heartBeats(view: View, value: Float = 1.2f) {
    val scaleX = PropertyValuesHolder.ofFloat("scaleX", value)
    val scaleY = PropertyValuesHolder.ofFloat("scaleY", value)
    // Scales to `value` over one second and back, repeating with no end.
    ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY).apply {
        duration = 1000
        repeatCount = ObjectAnimator.INFINITE
        repeatMode = ObjectAnimator.REVERSE
        start()
    }
}


fun withDelay(delay: Long, block: () -> Unit) {
    // The block always runs on the main thread, whatever thread calls this.
    Handler(Looper.getMainLooper()).postDelayed(Runnable { block() }, delay)
}
