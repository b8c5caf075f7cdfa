/*
 * Builds the ordered lists of entries for the home and tools screens. Each entry pairs an id, a
 * key string, a string resource, a drawable and an R.id destination with an isShowAd flag. Most of
 * those flags are read from SharedPreferences when the list is built, and a native_AD row is
 * inserted only while Constants.isPremium is false. The home list is built on the first
 * getHomeItems call and kept in features, while generateToolsItems builds a new list on every
 * call.
 */
package com.dratara.satellite.map.navigation.ui.dashboard.home

import android.content.Context
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.ui.dashboard.viewpager.HomeItemModel
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import java.util.ArrayList

object HomeItemList {

    /**
     * Stays null until the first getHomeItems call. Nothing here clears it, so the same list
     * instance is returned from then on.
     */
    private var features: ArrayList<HomeItemModel>? = null

    /**
     * Rows are added in display order. The first argument counts up with gaps: 4 is missing for
     * premium users and 11 is never used, so it is not a list index. For a premium user,
     * Famous_Places (id 5) sits at index 4.
     */
    private fun generateHomeItems(context: Context): ArrayList<HomeItemModel> {
        val list = ArrayList<HomeItemModel>()
        list.apply {
            // Each isShowAd value is a snapshot of the stored preference at build time, so a list
            // that is already built does not see later preference changes.
            add(HomeItemModel(0, "Voice_Route", R.string.voice_route, R.drawable.ic_voice_navigation2, R.id.voice_route_dest, isShowAd = SharedPreferences.getBoolean(context, AdsConfig.keyAdmobInterstitialVoiceRouteEnabled)))
            add(HomeItemModel(1, "NearBy_Places", R.string.title_nearby_places, R.drawable.ic_nearby_places2, R.id.nearby_places_dest, isShowAd = SharedPreferences.getBoolean(context, AdsConfig.keyAdmobInterstitialNearbyPlacesEnabled)))
            add(HomeItemModel(2, "Satellite_Map", R.string.satellite_nmap, R.drawable.ic_satellite_map_new, R.id.satellite_view_dest, isShowAd = SharedPreferences.getBoolean(context, AdsConfig.keyAdmobInterstitialSatelliteViewEnabled)))
            add(HomeItemModel(3, "Share_Location", R.string.share_location, R.drawable.ic_share_location2, R.id.share_location_dest, isShowAd = SharedPreferences.getBoolean(context, AdsConfig.keyAdmobInterstitialShareLocationEnabled)))
            // Native ad slot, only shown to non-premium users
            if (!Constants.isPremium) add(HomeItemModel(4, "native_AD", R.string.loading_advertisement, R.drawable.ic_subway_maps, 0, isShowAd = false))
            add(HomeItemModel(5, "Famous_Places", R.string.text_famous_places, R.drawable.ic_famous_places, R.id.famous_places_dest, isShowAd = SharedPreferences.getBoolean(context, AdsConfig.keyAdmobInterstitialFamousPlacesEnabled)))
            add(HomeItemModel(6, "Speedometer", R.string.speedometer, R.drawable.ic_speedometer, R.id.speedometer_dest, isShowAd = SharedPreferences.getBoolean(context, AdsConfig.keyAdmobInterstitialSpeedometerEnabled)))
            add(HomeItemModel(7, "Compass", R.string.compass, R.drawable.ic_compass, R.id.compass_dest, isShowAd = SharedPreferences.getBoolean(context, AdsConfig.keyAdmobInterstitialCompassEnabled)))
            add(HomeItemModel(8, "Area_Calculator", R.string.area_calculator, R.drawable.ic_area_calculator, R.id.area_measurement_dest, isShowAd = SharedPreferences.getBoolean(context, AdsConfig.keyAdmobInterstitialAreaMeasurementEnabled)))
            // Like the native_AD row, this TITLE row has destination 0 and isShowAd false, so it
            // has no navigation target.
            add(HomeItemModel(9, "TITLE", R.string.others, R.drawable.ic_subway_maps, 0, isShowAd = false))
            add(HomeItemModel(10, "Weather", R.string.weather, R.drawable.ic_weather, R.id.weather_dest, isShowAd = SharedPreferences.getBoolean(context, AdsConfig.keyAdmobInterstitialWeatherEnabled)))
            add(HomeItemModel(12, "Distance_Count", R.string.distance_count, R.drawable.ic_distance_count, R.id.auto_count_distance_dest, isShowAd = SharedPreferences.getBoolean(context, AdsConfig.keyAdmobInterstitialAutoCountDistanceEnabled)))
            add(HomeItemModel(13, "Map_Styles", R.string.map_styles, R.drawable.ic_map_style, R.id.mapStylesFragment, isShowAd = SharedPreferences.getBoolean(context, AdsConfig.keyAdmobInterstitialSubwayEnabled)))
            add(HomeItemModel(14, "Saved_Routes", R.string.saved_route, R.drawable.ic_saved_routes_2, R.id.saved_routes_dest, isShowAd = SharedPreferences.getBoolean(context, AdsConfig.keyAdmobInterstitialAutoCountDistanceEnabled)))
            add(HomeItemModel(15, "Saved_Area", R.string.title_saved_area, R.drawable.ic_saved_area, R.id.saved_area_dest, isShowAd = SharedPreferences.getBoolean(context, AdsConfig.keyAdmobInterstitialSavedAreaEnabled)))
            // Unlike the rows above, this flag comes from the in-memory AdsConfig field rather
            // than SharedPreferences, so it takes whatever that field holds when the list is
            // built.
            add(HomeItemModel(16, "Speedo_History", R.string.speedo_record, R.drawable.ic_speedometer_history, R.id.speedoActionFragment, isShowAd = AdsConfig.value_admob_interstitial_speedorecord_enabled))
        }
        return list
    }

    /**
     * Builds a subset of the home entries with ids renumbered 0 to 8. It is not cached, so each
     * call rereads the preferences and Constants.isPremium. For a premium user the ids run 0–3 and
     * then 5–8, giving 8 rows.
     */
    fun generateToolsItems(context: Context): ArrayList<HomeItemModel> {
        val list = ArrayList<HomeItemModel>()
        list.apply {
            add(HomeItemModel(0, "Speedometer", R.string.speedometer, R.drawable.ic_speedometer, R.id.speedometer_dest, isShowAd = SharedPreferences.getBoolean(context, AdsConfig.keyAdmobInterstitialSpeedometerEnabled)))
            add(HomeItemModel(1, "Compass", R.string.compass, R.drawable.ic_compass, R.id.compass_dest, isShowAd = SharedPreferences.getBoolean(context, AdsConfig.keyAdmobInterstitialCompassEnabled)))
            add(HomeItemModel(2, "Weather", R.string.weather, R.drawable.ic_weather, R.id.weather_dest, isShowAd = SharedPreferences.getBoolean(context, AdsConfig.keyAdmobInterstitialWeatherEnabled)))
            add(HomeItemModel(3, "Distance_Count", R.string.distance_count, R.drawable.ic_distance_count, R.id.auto_count_distance_dest, isShowAd = SharedPreferences.getBoolean(context, AdsConfig.keyAdmobInterstitialAutoCountDistanceEnabled)))
            if (!Constants.isPremium) add(HomeItemModel(4, "native_AD", R.string.loading_advertisement, R.drawable.ic_subway_maps, 0, isShowAd = false))
            add(HomeItemModel(5, "TITLE", R.string.others, R.drawable.ic_subway_maps, 0, isShowAd = false))
            add(HomeItemModel(6, "Saved_Routes", R.string.saved_route, R.drawable.ic_saved_routes_2, R.id.saved_routes_dest, isShowAd = SharedPreferences.getBoolean(context, AdsConfig.keyAdmobInterstitialAutoCountDistanceEnabled)))
            add(HomeItemModel(7, "Saved_Area", R.string.title_saved_area, R.drawable.ic_saved_area, R.id.saved_area_dest, isShowAd = SharedPreferences.getBoolean(context, AdsConfig.keyAdmobInterstitialSavedAreaEnabled)))
            add(HomeItemModel(8, "Speedo_History", R.string.speedo_record, R.drawable.ic_speedometer_history, R.id.speedoActionFragment, isShowAd = AdsConfig.value_admob_interstitial_speedorecord_enabled))
        }
        return list
    }

    // Builds the home list once and reuses it afterwards
    fun getHomeItems(context: Context): ArrayList<HomeItemModel> {
        // The context is used only on this first call. Later calls ignore it, and a change to
        // Constants.isPremium after this point neither adds nor removes the native_AD row.
        if (features == null) {
            features = generateHomeItems(context)
        }
        // Returns the cached list itself, so a caller that adds or removes items changes what
        // every later caller receives.
        return features as ArrayList<HomeItemModel>
    }

}
