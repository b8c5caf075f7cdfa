/*
 * Holds the app's ad and feature settings in one Kotlin object with no methods. Each setting is a
 * mutable field with a built-in default, and most sit next to a string that names the setting
 * under a key. The object fetches and stores nothing itself, so a field keeps its default until
 * outside code assigns it. Every caller shares the one instance, so an assignment is seen across
 * the app for the rest of the process and is gone when the process ends.
 */
package com.dratara.satellite.map.navigation.admob

/**
 * Kotlin builds this single instance on first access, so all defaults below are set together then.
 * No state survives a restart.
 */
object AdsConfig {
    /**
     * Starts false and is never changed here. Together with configurationFetchedInProgress,
     * callers get two separate flags, done and running, and both begin false in every new process.
     */
    var areConfigurationFetched = false

    var configurationFetchedInProgress = false

    /**
     * Unlike the const val keys, this key is a var and can be reassigned at runtime. A const val
     * is copied into calling code at compile time, so changing one needs its users rebuilt.
     */
    var keyAppOpenEnable = "Admob_App_Open_Start_Enable"

    var valAppOpenEnable = false

    const val keyAppUpdateForceFullyNotification = "app_update_forcefully_notification"

    var valAppUpdateForceFullyNotification = false

    const val keySearchButtonEnable = "search_button_enable"

    var valSearchButtonEnable = false

    const val keyWeatherEnable = "admob_native_weather"

    var valWeatherEnable = false

    const val keyLoaderCapping = "interstitial_loader_capping"

    /**
     * Counts and cappings in this object are Long (the L suffix), while mAdClickPrefVal is an Int.
     */
    var valLoaderCapping = 2L

    /**
     * Only the name string is here. The matching number is mAdClickPrefVal, an Int starting at 0,
     * and the limit it would be measured against is valAdClickCount, a Long starting at 5.
     */
    const val mAdClickPref = "mAdClickPref"

    const val keyAdClickCountEnable = "ad_click_count_enable"

    var valAdClickCountEnable = true

    /**
     * Kotlin lets an Int be compared with a Long using < or >, but == between them does not
     * compile, so one side must be converted for an equality check.
     */
    var mAdClickPrefVal = 0

    const val keyAdClickCount = "ad_click_count"

    var valAdClickCount = 5L

    const val keyFailedCountCapping = "failedCountCapping"

    var valFailedCountCapping = 2L

    /**
     * Unlike the other counts, this default is a String, so it must be parsed before any
     * arithmetic. Its key below must be matched exactly as spelled.
     */
    var valRatingCount = "70"

    var keyRatingCount = "rating_cout"


    var valPremiumCount = 10L

    var keyPremiumCount = "premium_count"

    var nativeMainFailedCount = 2L

    const val keyNativeMainFailedCount = "native_main_failed_count"

    var nativeMainFailedCapping = 20L

    const val keyNativeMainFailedCapping = "native_main_failed_capping"

    var valNativeAllFailedCount = 2L

    const val keyNativeAllFailedCount = "native_all_failed_count"
    
    var valNativeAllFailedCapping = 20L

    const val keyNativeAllFailedCapping = "native_all_failed_capping"

    var interstitialMainFailedCount = 2L

    const val keyInterstitialMainFailedCount = "interstitial_main_failed_count"

    var interstitialMainFailedCapping = 20L

    const val keyInterstitialMainFailedCapping = "interstitial_main_failed_capping"

    /**
     * The value for this key is held in mapboxTokenKey further down, not in a val-prefixed field,
     * and it starts as an empty string.
     */
    const val keyMapboxToken = "mapbox_key_On_Program"


    var val_Admob_Native_Swipe_ID = ""

    const val key_Admob_Native_Swipe_ID = "Admob_Native_Swipe_ID"

    /**
     * The Boolean for this key is val_Admob_Native_Swipe_Enable, declared much later in the object
     * with a default of true.
     */
    const val key_Admob_Native_Swipe_Enable = "Admob_Native_Swipe_Enable"

    var valBannerCollapseAble = ""

    /**
     * Pairs with valBannerCollapseAble on the line above, so here the value comes before its key.
     */
    var keyBannerCollapseAbleUnitId = "admob_adunit_id_banner_collapsibleall"
    var valBannerSplashAdUnitId = ""

    var keyAdmobBannerSplashUnitId = "admob_ad_unit__id_banner_splash"

    var mapboxTokenKey = ""

    var valIsFailedCountEnable = true

    const val keyIsFailedCountEnable = "isFailedCountEnable"

    var valfailedCount = 3L

    const val keyfailedCount = "failedCount"

    /**
     * Unlike most keys, this one is a var, and its flag defaults to true.
     */
    var keymainNativeTimerState = "main_native_timer_state"

    var valmainNativeTimerState = true



    /**
     * Pairs with admobBannerSpeedoRecordEnable, which is declared after the other banner flags
     * rather than next to this key.
     */
    const val keyAdmobBannerSpeedoRecord = "admob_banner_speedo_record_enabled"
    
    var valAppOpenAdUnitId = ""

    var keyAdmobAppOpenUnitId = "Admob_App_Open_Start"
    var valBannerSplashEnable = true

    var keyBannerSplashEnable = "banner_splash"
    var valKeyAdmobBannerAdUnitId = ""

    var keyAdmobBannerAdUnitId = "admob_ad_unit_banner_id"

    /**
     * Every banner flag from here on defaults to true, so each reads as enabled until assigned
     * false. Each flag sits directly above its key.
     */
    var admobBannerEnabled = true

    var keyAdmobBannerEnabled = "admob_banner_enabled"

    var admobBannerSatelliteViewEnabled = true

    var keyAdmobBannerSatelliteViewEnabled = "admob_banner_satellite_view_enabled"

    var admobBannerRouteFinderEnabled = true

    var keyAdmobBannerRouteFinderEnabled = "admob_banner_route_finder_enabled"

    var admobBannerAreaMeasurementEnabled = true

    var keyAdmobBannerAreaMeasurementEnabled = "admob_banner_area_measurement_enabled"

    var admobBannerVoiceRouteEnabled = true

    var keyAdmobBannerVoiceRouteEnabled = "admob_banner_voice_route_enabled"

    var admobBannerFamousPlacesEnabled = true

    var keyAdmobBannerFamousPlacesEnabled = "admob_banner_famous_places_enabled"

    var admobBannerNearbyPlacesEnabled = true

    var keyAdmobBannerNearbyPlacesEnabled = "admob_banner_nearby_places_enabled"

    var admobBannerShareLocationEnabled = true

    var keyAdmobBannerShareLocationEnabled = "admob_banner_share_location_enabled"

    var admobBannerWeatherEnabled = true

    var keyAdmobBannerWeatherEnabled = "admob_banner_weather_enabled"

    var admobBannerSubwayMapsEnabled = true

    var keyAdmobBannerSubwayMapsEnabled = "admob_banner_subway_maps_enabled"

    var admobBannerSavedRouteEnabled = true

    var keyAdmobBannerSavedRouteEnabled = "admob_banner_saved_route_enabled"

    var admobBannerAutoCountDistanceEnabled = true

    var keyAdmobBannerAutoCountDistanceEnabled = "admob_banner_auto_count_distance_enabled"

    var admobBannerSavedAreaEnabled = true

    var keyAdmobBannerSavedAreaEnabled = "admob_banner_saved_area_enabled"

    var admobBannerSpeedometerEnabled = true

    var keyAdmobBannerSpeedometerEnabled = "admob_banner_speedometer_enabled"

    var admobBannerCompassEnabled = true

    var keyAdmobBannerCompassEnabled = "admob_banner_compass_enabled"

    var admobBannerNavigatorEnabled = true

    var keyAdmobBannerNavigatorEnabled = "admob_banner_navigator_enabled"

    var admobBannerSavedNavigationEnabled = true

    var keyAdmobBannerSavedNavigationEnabled = "admob_banner_saved_navigation_enabled"

    var admobBannerSpeedoRecordEnable = true

    //Banner end
    var valKeyAdmobInterstitialAdUnitId = ""

    /**
     * The interstitial block has one master flag plus 16 screen flags in the same order as the
     * banner block. The subway entry is named Subway here and SubwayMaps among the banners.
     */
    var keyAdmobInterstitialAdUnitId = "admob_ad_unit_interstitial_id"

    /**
     * Master interstitial flag, which defaults to true like every screen flag below it.
     */
    var admobInterstitialEnabled = true

    var keyAdmobInterstitialEnabled = "admob_interstitial_enabled"

    var admobInterstitialSatelliteViewEnabled = true

    var keyAdmobInterstitialSatelliteViewEnabled = "admob_interstitial_satellite_view_enabled"

    var admobInterstitialRouteFinderEnabled = true

    var keyAdmobInterstitialRouteFinderEnabled = "admob_interstitial_route_finder_enabled"

    var admobInterstitialAreaMeasurementEnabled = true

    var keyAdmobInterstitialAreaMeasurementEnabled = "admob_interstitial_area_measurement_enabled"

    var admobInterstitialVoiceRouteEnabled = true

    var keyAdmobInterstitialVoiceRouteEnabled = "admob_interstitial_voice_route_enabled"

    var admobInterstitialFamousPlacesEnabled = true

    var keyAdmobInterstitialFamousPlacesEnabled = "admob_interstitial_famous_places_enabled"

    var admobInterstitialNearbyPlacesEnabled = true

    var keyAdmobInterstitialNearbyPlacesEnabled = "admob_interstitial_nearby_places_enabled"

    var admobInterstitialShareLocationEnabled = true

    var keyAdmobInterstitialShareLocationEnabled = "admob_interstitial_share_location_enabled"

    var admobInterstitialWeatherEnabled = true

    var keyAdmobInterstitialWeatherEnabled = "admob_interstitial_weather_enabled"

    var admobInterstitialSubwayEnabled = true

    var keyAdmobInterstitialSubwayEnabled = "admob_interstitial_subway_enabled"

    var admobInterstitialSavedRouteEnabled = true

    var keyAdmobInterstitialSavedRouteEnabled = "admob_interstitial_saved_route_enabled"

    var admobInterstitialAutoCountDistanceEnabled = true

    var keyAdmobInterstitialAutoCountDistanceEnabled =
        "admob_interstitial_auto_count_distance_enabled"

    var admobInterstitialSavedAreaEnabled = true

    var keyAdmobInterstitialSavedAreaEnabled = "admob_interstitial_saved_area_enabled"

    var admobInterstitialSpeedometerEnabled = true

    var keyAdmobInterstitialSpeedometerEnabled = "admob_interstitial_speedometer_enabled"

    var admobInterstitialCompassEnabled = true

    var keyAdmobInterstitialCompassEnabled = "admob_interstitial_compass_enabled"

    var admobInterstitialNavigatorEnabled = true

    var keyAdmobInterstitialNavigatorEnabled = "admob_interstitial_navigator_enabled"

    var admobInterstitialSavedNavigationEnabled = true

    var keyAdmobInterstitialSavedNavigationEnabled = "admob_interstitial_saved_navigation_enabled"

    //Interstital end
    var valKeyAdmobNativeAdUnitId = ""

    var keyAdmobNativeAdUnitId = "admob_ad_unit_native_main_menu"

    var valKeyAdmobNativeExitAdUnitId = ""

    var keyAdmobNativeExitAdUnitId = "admob_ad_unit_native_exit_id"

    var admobNativeEnabled = true

    var keyAdmobNativeEnabled = "admob_native_enabled"

    var valAdmobAdUnitNativeNearByPlacesId = ""

    /**
     * The field name mentions nearby places, but the key text names no screen, so lookups must use
     * the key text exactly as written.
     */
    var keyAdmobAdUnitNativeNearByPlacesId = "admob_ad_unit_native_all"

    var admobNativeAdFamousPlacesEnabled = true

    var keyAdmobNativeAdFamousPlacesEnabled = "admob_native_ad_famous_places_enabled"

    var admobNativeAdNearByPlacesEnable = true

    var keyAdmobNativeAdNearByPlacesEnable = "admob_native_nearbyplaces_enabled"

    var admobFamousSecondNativeEnabled = true

    var keyadmobFamousSecondNativeEnabled = "famousadmob_native_second_ad_famous_places_enabled"

    var admobNearbyPlaceSecondNativeEnabled = true

    var keyadmobNearbyPlaceSecondNativeEnabled = "admob_second_native_nearbyplaces_enabled"

    var admobNativeMainDashboardEnabled = true

    var keyAdmobNativeMainDashboardEnabled = "admob_native_main_dashboard_enabled"

    var admobNativeExitEnabled = true

    var keyAdmobNativeExitEnabled = "admob_native_exit_enabled"

    /**
     * Holds a Boolean defaulting to true, not a string, even though its key is named like a unit
     * id.
     */
    var valMainDashboardNativeAdUnitId = true

    var keyMainDashboardNativeAdUnitId = "dashboard_native_ad_unit_id"

    var admobNativeRecyclerviewFamousPlacesEnabled = true

    var keyAdmobNativeRecyclerviewFamousPlacesEnabled = "admob_native_recyclerview_famous_places_enabled"

    /**
     * Its key is keyNativeLanguage below. The unit id for the same ad is a separate pair,
     * valAdmobAdUnitIdNativeLanguage and its key.
     */
    var valNativeLanguageEnable = true

    var keyNativeLanguage = "native_language"

    var valAdmobAdUnitIdNativeLanguage = ""

    var keyAdmobAdUnitIdNativeLanguage = "admob_ad_unit_native_language_id"

    var admobNativeSubwayEnable = true

    var keyAdmobNativeSubwayEnable = "admob_native_subwaysmaps_enabled"

    //Native end
    var valKeyAdmobInterstitialSplashAdUnitId = "ca-app-pub-0000000000000000/0000000000"

    var keyAdmobInterstitialSplashAdUnitId = "admob_ad_unit_splash_interstitial_id"

    var admobInterstitialSplashEnabled = true

    var keyAdmobInterstitialSplashEnabled = "admob_splash_interstitial_enabled"

    /**
     * Two separate weather keys are kept, each with its own field, and both fields start empty.
     */
    var openWeatherMapApiKey = ""

    var keyOpenWeatherMapApiKey = "open_weather_api_key"

    var weatherapiKey = ""

    var keyWeatherApi = "weather_api_key"

    /**
     * This flag and the speedorecord flag below both default to true, and their keys are const, so
     * callers inline the key text.
     */
    var value_admob_interstitial_bikenavigation_enabled = true

    const val keyadmob_interstitial_bikenavigation_enabled = "admob_interstitial_bikenavigation_enabled"

    // Speedorecord Interstitial
    var value_admob_interstitial_speedorecord_enabled = true

    const val key_admob_interstitial_speedorecord_enabled = "admob_interstitial_speedorecord_enabled"


    // Native Swipe Enable
    var val_Admob_Native_Swipe_Enable = true

    //Speedometer

    var val_Admob_Native_Speedometer_Enabled = true

    const val key_Admob_Native_Speedometer_Enabled = "Admob_Native_Speedometer_Enable"

    /**
     * These field and key names use the spelling admod, while the matching flag pair uses Admob.
     * References must copy each name exactly as declared.
     */
    var val_admod_native_speedometer_unit_id = ""

    const val key_admod_native_speedometer_unit_id = "admod_native_speedometer"

    //Satellite

    var val_Admob_Native_Satellite_Map_Enabled = true

    const val key_Admob_Native_Satellite_Map_Enabled = "Admob_Native_Satellite_Map_Enable"

    var val_admod_native_satellite_map_unit_id = ""

    const val key_admod_native_satellite_map_unit_id = "admob_Native_Satellite_Map"

    //Share Location

    var val_Admob_Native_Share_location_Enabled = true

    const val key_Admob_Native_Share_location_Enabled = "Admob_Native_Share_location_Enable"

    var val_admod_native_share_location_unit_id = ""

    const val key_admod_native_share_location_unit_id = "admob_Native_Share_location"

    //Compass

    var val_Admob_Native_Compass_Enabled = true

    const val key_Admob_Native_Compass_Enabled = "Admob_Native_Compass_Enable"

    var val_admod_native_compass_unit_id = ""

    const val key_admod_native_compass_unit_id = "admob_Native_Compass"

    //Onboarding Native

    var val_admob_ad_unit_native_onboarding_id = ""

    /**
     * The onboarding unit id starts empty, while its enable flag below defaults to true.
     */
    const val key_admob_ad_unit_native_onboarding_id = "admob_ad_unit_native_onboarding"


    var val_admob_native_onboarding_enabled = true

    const val key_admob_native_onboarding_enabled = "admob_native_onboarding_enabled"

    //Demo Inapp Key

    var val_demo_inapp_key = ""

    /**
     * The value for this key is val_demo_inapp_key, which starts as an empty string.
     */
    const val key_inapp_demo = "demo_inapp_key"

    //App Open or Native Swipe

    var val_Admob_app_open_on_splash = true

    /**
     * Its value is val_Admob_app_open_on_splash, declared above as a single Boolean that defaults
     * to true.
     */
    const val key_app_open_on_splash = "App_Open_or_Native_Swipe"
}
