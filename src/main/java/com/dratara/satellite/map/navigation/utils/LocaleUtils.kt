/*
 * Holds one app-wide chosen locale and applies it to Java's default locale and to Android
 * configurations. setLocale stores the choice. The updateConfig overloads then copy it into an
 * activity wrapper or the application's resources, and they do nothing while no locale is stored.
 */
package com.dratara.satellite.map.navigation.utils

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.ContextThemeWrapper

import java.util.Locale

object LocaleUtils {
    private var sLocale: Locale? = null

    val locale: Locale?
        get() = sLocale

    /**
     * A null locale clears the stored choice but leaves the JVM default unchanged.
     */
    fun setLocale(locale: Locale?) {
        sLocale = locale
        locale?.let { Locale.setDefault(it) }
    }

    fun updateConfig(wrapper: ContextThemeWrapper) {
        if (sLocale != null) {
            val configuration = Configuration()
            configuration.setLocale(sLocale)
            // Override configurations must be applied before the wrapper's resources are first
            // read, or Android throws.
            wrapper.applyOverrideConfiguration(configuration)
        }
    }

    fun setLocale(context: Context, languageCode: String) {
        sLocale = Locale(languageCode)
        Locale.setDefault(sLocale!!)
        val configuration = Configuration()
        configuration.setLocale(sLocale)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        } else {
            context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        }
    }

    fun updateConfig(app: Application, configuration: Configuration?) {
        if (sLocale != null) {
            // Works on a copy, so the caller's configuration is left unchanged.
            val config = Configuration(configuration)
            config.setLocale(sLocale)
            app.baseContext.resources.updateConfiguration(config, app.baseContext.resources.displayMetrics)
        }
    }
}
