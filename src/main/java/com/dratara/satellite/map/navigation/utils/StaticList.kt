/*
 * Builds the nearby-place list shown to the user. Each entry pairs an icon, a localized label, an
 * English name and a number.
 */
package com.dratara.satellite.map.navigation.utils

import android.content.Context
import com.dratara.satellite.map.navigation.model.NearByPlaces
import com.norvera.streetview.gpsnavigation.live.routefinder.R

/** The nearby-place categories (Foursquare category ids); index 8 is the native-ad cell. */
object StaticList {
    /**
     * Returns a fresh mutable list on each call, so callers may change it. Labels come from ctx's
     * current resources, and the final entry passes an empty label and omits the number.
     */
    fun getNearbyPlacesLists(ctx: Context) = arrayListOf(
        NearByPlaces(R.drawable.ic_food, ctx.getString(R.string.nearby_place_food), "Food", 13145),
        NearByPlaces(R.drawable.ic_bar, ctx.getString(R.string.nearby_place_bar), "Bar", 13003),
        NearByPlaces(R.drawable.ic_gas_station, ctx.getString(R.string.nearby_place_gas_station), "Gas Station", 19007),
        NearByPlaces(R.drawable.ic_bank, ctx.getString(R.string.nearby_place_bank), "Bank", 11045),
        NearByPlaces(R.drawable.ic_pharmacy, ctx.getString(R.string.nearby_place_pharmacy), "Pharmacy", 17145),
        NearByPlaces(R.drawable.ic_atm, ctx.getString(R.string.nearby_place_atm), "ATM", 11044),
        NearByPlaces(R.drawable.ic_grocery, ctx.getString(R.string.nearby_place_grocery_store), "Grocery Store", 17069),
        NearByPlaces(R.drawable.ic_salon, ctx.getString(R.string.nearby_place_beauty_salon), "Beauty Salon", 11064),
        NearByPlaces(R.drawable.ic_food, "", "native_AD")
    )
}
