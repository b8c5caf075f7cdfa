/*
 * Applies a saved or given language to a context. `onAttach` reads the saved language and, when
 * present, calls `setLocale`. `setLocale` turns the spec into a `Locale`, makes it the JVM default
 * and calls `updateResources`. `updateResources` updates the context's configuration, sets the
 * layout direction on `AppOpeningScreen.mainActivityContext`, and returns a context built from
 * that configuration.
 */
package com.dratara.satellite.map.navigation.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dratara.satellite.map.navigation.ui.AppOpeningScreen
import java.util.Locale

object LocaleHelper {
    /**
     * Changes the passed context's configuration in place and also returns a new context built
     * from it; callers should use the returned one.
     */
    private fun updateResources(context: Context, language: Locale): Context {
        val configuration = context.resources.configuration
        val resources = context.resources
        configuration.setLocale(language)

        resources?.updateConfiguration(configuration, resources.displayMetrics)
        configuration.setLayoutDirection(language)
        val loc = language.language
        updateView(loc, AppOpeningScreen.mainActivityContext)
        return context.createConfigurationContext(configuration)
    }

    /**
     * Returns the given context unchanged when no language is saved.
     */
    fun onAttach(context: Context): Context {
        val lang = SharedPrefUtils.getSavedLanguageString(context)
        return lang?.let { setLocale(context, it) } ?: context
    }

    fun setLocale(context: Context, localeSpec: String): Context {
        // "system" picks the device's first locale; any other spec, such as "ar", is used as a
        // language code.
        val locale = if (localeSpec == "system") Resources.getSystem().configuration.locales[0]!! else Locale(localeSpec)
        Locale.setDefault(locale)
        return updateResources(context, locale)
    }

    fun updateView(locale: String, fragmentActivity: FragmentActivity) {
        // For example, "ar" gives RTL and "en" gives LTR.
        val direction = TextUtils.getLayoutDirectionFromLocale(Locale(locale))
        if (direction == View.LAYOUT_DIRECTION_RTL) {
            fragmentActivity.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            fragmentActivity.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
    }


}
