/*
 * Stateless helpers that format the current time and convert metre and kelvin values.
 */
package com.dratara.satellite.map.navigation.utils

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object CalculationUtils {

    fun getCurrentFormattedTime():String{
        val sdf = SimpleDateFormat("dd MMM yyyy hh:mm:ss a", Locale.getDefault())
        return sdf.format(Calendar.getInstance().time)
    }

    fun Int.meterToKilometer(): Int {
        // Integer division truncates toward zero: 1999 gives 1 and -1500 gives -1.
        return this / 1000
    }

    fun Int.toKilometersFormatted() : String{
        val df  = DecimalFormat("0.0")
        // 1234 gives "1.2km", with the decimal separator of the default locale.
        return "${df.format((this / 1000.0))}km"
    }

    @JvmName("kilometersFormatted") fun toKilometersFormatted(meters: Int) = meters.toKilometersFormatted()

    fun Double.kelvinToCelsius() : Int{
        // toInt truncates toward zero, so 300.0 gives 26.
        val temper = this - 273.15
        return temper.toInt()
    }
}
