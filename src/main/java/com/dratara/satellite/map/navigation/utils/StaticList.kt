package com.dratara.satellite.map.navigation.utils

import android.content.Context
import com.dratara.satellite.map.navigation.model.NearByPlaces
import com.norvera.streetview.gpsnavigation.live.routefinder.R

/** The categories of the nearby-places grid; index 8 is the native ad cell that premium users don't get. */
object StaticList {
    fun getNearbyPlacesLists(context: Context) = listOf(
        NearByPlaces(R.drawable.ic_food, context.getString(R.string.nearby_place_food), "Food", 13145),
        NearByPlaces(R.drawable.ic_bar, context.getString(R.string.nearby_place_bar), "Bar", 13003),
        NearByPlaces(R.drawable.ic_gas_station, context.getString(R.string.nearby_place_gas_station), "Gas Station"),
        NearByPlaces(R.drawable.ic_bank, context.getString(R.string.nearby_place_bank), "Bank", 11045),
        NearByPlaces(R.drawable.ic_pharmacy, context.getString(R.string.nearby_place_pharmacy), "Pharmacy", 17145),
        NearByPlaces(R.drawable.ic_atm, context.getString(R.string.nearby_place_atm), "ATM", 11044),
        NearByPlaces(R.drawable.ic_grocery, context.getString(R.string.nearby_place_grocery_store), "Grocery Store", 17069),
        NearByPlaces(R.drawable.ic_salon, context.getString(R.string.nearby_place_beauty_salon), "Beauty Salon", 11064),
        NearByPlaces(0, "", "native_AD"))
}
