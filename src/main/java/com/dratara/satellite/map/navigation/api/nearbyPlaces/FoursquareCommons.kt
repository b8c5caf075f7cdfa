/*
 * Keeps one string in a private preferences file under the key "api-key": setCommonParams
 * overwrites it and getCommonParams reads it, returning a built-in default until a value has been
 * stored. PlacesRepo treats the text after "::" in that string as the authorization header.
 */
package com.dratara.satellite.map.navigation.api.nearbyPlaces

import android.content.Context
import android.content.SharedPreferences

object   FoursquareCommons {
    private const val PREFERENCE_NAME: String = "PREFS_NAME" + "_FOURSQUARE"

    fun getCommonParams(context: Context): String {
        val settings: SharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        return settings.getString("api-key", "&" + "client_id=" + "YOUR_FOURSQUARE_CLIENT_ID" + "&" + "client_secret=" + "YOUR_FOURSQUARE_CLIENT_SECRET" + "&" + "v=" + "20230215" + "::" + "YOUR_FOURSQUARE_API_KEY")!!
    }

    fun setCommonParams(context: Context, value: String) {
        val settings: SharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = settings.edit()
        editor.putString("api-key", value)
        editor.apply()
    }
}
