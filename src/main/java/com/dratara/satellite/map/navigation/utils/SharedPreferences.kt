/*
 * Static helpers over the private app_prefs preferences file, keyed by caller-supplied names, for
 * flags, strings, longs and ints.
 */
package com.dratara.satellite.map.navigation.utils

import android.content.Context

/** The app's typed preferences over one preferences file; defaults are false, null or 0. */
class SharedPreferences {
    companion object {
        private fun prefs(ctx: Context) = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

        fun getBoolean(ctx: Context, key: String, default: Boolean = false) = prefs(ctx).getBoolean(key, default)

        /**
         * Extension form of getBoolean with the false default, callable as context.getBoolean(key)
         * wherever the companion's members are in scope.
         */
        fun Context.getBoolean(key: String) = getBoolean(this, key)

        fun savePref(ctx: Context, key: String, value: Boolean) = prefs(ctx).edit().putBoolean(key, value).apply()

        fun getString(ctx: Context, key: String): String? = prefs(ctx).getString(key, null)

        fun save(ctx: Context, key: String, value: String) = prefs(ctx).edit().putString(key, value).apply()

        /**
         * A key must be read with the type it was saved with; reading a key that was saved as an
         * int here throws ClassCastException.
         */
        fun getFailedCount(ctx: Context, key: String) = prefs(ctx).getLong(key, 0)

        fun saveFailedCount(ctx: Context, key: String, value: Long) = prefs(ctx).edit().putLong(key, value).apply()

        /**
         * Loader capping and failed counts share the same long storage, so only the key keeps them
         * apart.
         */
        fun getLoaderCapping(ctx: Context, key: String) = getFailedCount(ctx, key)

        fun saveLoaderCapping(ctx: Context, key: String, value: Long) = saveFailedCount(ctx, key, value)

        fun getMapBoxToken(ctx: Context, key: String) = getString(ctx, key)

        fun saveMapBoxToken(ctx: Context, key: String, value: String) = save(ctx, key, value)

        fun getAdClickCount(ctx: Context, key: String) = prefs(ctx).getInt(key, 0)

        fun saveAdClickCount(ctx: Context, key: String, value: Int) = prefs(ctx).edit().putInt(key, value).apply()
    }
}
