/*
 * Reads and writes the user's settings in the private user_settings preferences file, one key per
 * setting. Each save uses apply, which writes in the background and returns at once.
 */
package com.dratara.satellite.map.navigation.utils

import android.content.Context
import com.google.gson.Gson

/** The user's settings: language, first-run state, permission screen passed, consent, premium, speed limit. */
object SharedPrefUtils {
    private fun prefs(ctx: Context) = ctx.getSharedPreferences("user_settings", Context.MODE_PRIVATE)

    fun getSavedLanguageString(ctx: Context): String? = prefs(ctx).getString("language", null)

    fun saveLanguageString(ctx: Context, lang: String) = prefs(ctx).edit().putString("language", lang).apply()

    fun getUserState(ctx: Context) = prefs(ctx).getBoolean("user_state", false)

    fun saveUserState(ctx: Context, state: Boolean) = prefs(ctx).edit().putBoolean("user_state", state).apply()

    fun getPermission(ctx: Context) = prefs(ctx).getBoolean("permission", false)

    fun savePermission(ctx: Context, granted: Boolean) = prefs(ctx).edit().putBoolean("permission", granted).apply()

    /**
     * Returns null until a consent value is saved, so an unanswered prompt is told apart from a
     * saved false.
     */
    fun getConsentStatus(ctx: Context): Boolean? =
        if (prefs(ctx).contains("consent")) prefs(ctx).getBoolean("consent", false) else null

    fun saveConsentStatus(ctx: Context, status: Boolean) = prefs(ctx).edit().putBoolean("consent", status).apply()

    fun savePremium(ctx: Context, premium: Boolean) = prefs(ctx).edit().putBoolean("premium", premium).apply()

    /**
     * Null when no limit was saved; otherwise the JSON written by saveSpeedLimit is parsed back
     * with Gson.
     */
    fun getSpeedLimit(ctx: Context): SpeedLimitSettings? =
        prefs(ctx).getString("speed_limit", null)?.let { Gson().fromJson(it, SpeedLimitSettings::class.java) }

    fun saveSpeedLimit(ctx: Context, settings: SpeedLimitSettings) =
        prefs(ctx).edit().putString("speed_limit", Gson().toJson(settings)).apply()
}
