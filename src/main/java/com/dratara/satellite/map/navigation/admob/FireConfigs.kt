/*
 * Fetches Firebase Remote Config values for ads, counters and API keys, copies them into the
 * shared AdsConfig fields, then saves a subset through the app's SharedPreferences helper.
 * fireConfigurations sets up the Remote Config singleton on an IO coroutine and hands off to
 * fetchRemoteAds. That method starts fetchAndActivate, sends success to applyRemoteConfigValues
 * and failure to onFetchFailed, and stops a performance trace in both cases. On success the
 * in-memory fields are filled first, then AppOpeningScreen.fetchRemoteData and the optional
 * RemoteConfigCallback are signalled, and only after that are the values written to preferences on
 * another coroutine. AdsConfig.configurationFetchedInProgress and areConfigurationFetched hold the
 * fetch state that other code can read.
 */
package com.dratara.satellite.map.navigation.admob

import android.content.Context
import android.util.Log

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.AddTrace
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.dratara.satellite.map.navigation.api.nearbyPlaces.FoursquareCommons
import com.dratara.satellite.map.navigation.ui.AppOpeningScreen
import com.dratara.satellite.map.navigation.utils.DialogUtils
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.norvera.streetview.gpsnavigation.live.routefinder.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keeps no state of its own; every result goes into AdsConfig, DialogUtils.showOn and preferences,
 * so separate instances behave the same.
 */
class FireConfigs {
    @AddTrace(name = "fireConfigurations", enabled = true)
    @JvmOverloads fun fireConfigurations(context: Context, stringFrom: String, callback: RemoteConfigCallback? = null) {
        //Starting Trace
        val trace = FirebasePerformance.startTrace("fireConfigurations")
        // A fresh scope per call means two quick calls can run two fetches side by side, each
        // writing the same AdsConfig fields.
        CoroutineScope(Dispatchers.IO).launch {
            Log.e("showBannerSplash", "Calling configuration $stringFrom")
            // getInstance returns the default app's shared instance, so these settings and
            // defaults apply to every other reader of Remote Config in the process.
            val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            // A minimum fetch interval of 0 makes each fetch go to the backend instead of reusing
            // values cached from an earlier fetch.
            val configSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build()
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            // Values from the XML defaults are returned for keys that have no remote value. Keys
            // missing from both give Firebase's static defaults: false, 0 or an empty string.
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            fetchRemoteAds(mFirebaseRemoteConfig, context, callback, trace)
        }
    }

    /**
     * Marks the fetch as in progress, then wires three listeners onto the fetchAndActivate task.
     * Success applies the values; failure resets the flags; completion runs after either outcome,
     * so the trace always ends. Only the failure path in this class sets
     * configurationFetchedInProgress back to false.
     */
    private fun fetchRemoteAds(mFirebaseRemoteConfig: FirebaseRemoteConfig, context: Context, callback: RemoteConfigCallback?, trace: Trace) {
        AdsConfig.configurationFetchedInProgress = true
        // Task listeners added without an executor run on the main thread, so
        // applyRemoteConfigValues starts there. For that reason it moves its preference writes to
        // an IO coroutine.
        mFirebaseRemoteConfig.fetchAndActivate().addOnSuccessListener {
            applyRemoteConfigValues(mFirebaseRemoteConfig, context, callback)
        }.addOnFailureListener {
            onFetchFailed(it)
        }.addOnCompleteListener {
            //Stopping Trace
            trace.stop()
        }
    }

    /**
     * Copies activated values into AdsConfig and DialogUtils, signals listeners, then saves a
     * subset to preferences. Each getter returns the remote value if present, else the XML
     * default, else false, 0 or an empty string. Readers of AdsConfig see fresh values as soon as
     * the signals fire. Preferences may still hold the previous fetch's values for a moment after
     * that, because the writes happen later on another thread.
     */
    private fun applyRemoteConfigValues(firebaseRemoteConfig: FirebaseRemoteConfig, mContext: Context, callback: RemoteConfigCallback?) {
        // Set before any value is copied, so a reader on another thread can see true while some
        // fields still hold old values.
        AdsConfig.areConfigurationFetched = true
        // Failure counters and cappings arrive as Long; several are also saved under the same key
        // strings in the IO block below.
        AdsConfig.valIsFailedCountEnable = firebaseRemoteConfig.getBoolean("isFailedCountEnable")
        AdsConfig.valfailedCount = firebaseRemoteConfig.getLong("failedCount")
        AdsConfig.valmainNativeTimerState = firebaseRemoteConfig.getBoolean(AdsConfig.keymainNativeTimerState)
        AdsConfig.valNativeAllFailedCount = firebaseRemoteConfig.getLong("native_all_failed_count")
        AdsConfig.valNativeAllFailedCapping = firebaseRemoteConfig.getLong("native_all_failed_capping")
        // The map token lives in AdsConfig here and is saved under the same key string in the IO
        // block below.
        AdsConfig.mapboxTokenKey = firebaseRemoteConfig.getString("mapbox_key_On_Program")
        // Kept local and used only in the background block, where an empty value skips
        // FoursquareCommons.setCommonParams.
        val foursquareTokenKey = firebaseRemoteConfig.getString("four_square_api_params")
        AdsConfig.valAppUpdateForceFullyNotification = firebaseRemoteConfig.getBoolean("app_update_forcefully_notification")
        // Each ad unit id from getString is paired with an enabled flag from getBoolean. The key
        // names come from AdsConfig constants, which are reused as preference keys further down.
        AdsConfig.valKeyAdmobInterstitialSplashAdUnitId = firebaseRemoteConfig.getString(AdsConfig.keyAdmobInterstitialSplashAdUnitId)
        AdsConfig.admobInterstitialSplashEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobInterstitialSplashEnabled)
        AdsConfig.valKeyAdmobInterstitialAdUnitId = firebaseRemoteConfig.getString(AdsConfig.keyAdmobInterstitialAdUnitId)
        AdsConfig.admobInterstitialEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobInterstitialEnabled)
        AdsConfig.valKeyAdmobBannerAdUnitId = firebaseRemoteConfig.getString(AdsConfig.keyAdmobBannerAdUnitId)
        AdsConfig.admobBannerEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobBannerEnabled)
        AdsConfig.valKeyAdmobNativeAdUnitId = firebaseRemoteConfig.getString(AdsConfig.keyAdmobNativeAdUnitId)
        AdsConfig.valKeyAdmobNativeExitAdUnitId = firebaseRemoteConfig.getString(AdsConfig.keyAdmobNativeExitAdUnitId)
        AdsConfig.valAdmobAdUnitNativeNearByPlacesId = firebaseRemoteConfig.getString(AdsConfig.keyAdmobAdUnitNativeNearByPlacesId)
        AdsConfig.admobNativeEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobNativeEnabled)
        AdsConfig.weatherapiKey = firebaseRemoteConfig.getString(AdsConfig.keyWeatherApi)
        AdsConfig.admobBannerSpeedoRecordEnable = firebaseRemoteConfig.getBoolean("admob_banner_speedo_record_enabled")
        AdsConfig.valPremiumCount = firebaseRemoteConfig.getLong(AdsConfig.keyPremiumCount)
        AdsConfig.valRatingCount = firebaseRemoteConfig.getString(AdsConfig.keyRatingCount)
        // A non-numeric rating count falls back to 70. For example, "45" gives 45, while "", "abc"
        // or "4.5" make toIntOrNull return null, giving 70.
        DialogUtils.showOn = AdsConfig.valRatingCount.toIntOrNull() ?: 70
        Log.d("valRatingCount", "fetchRemoteAds: ${DialogUtils.showOn}")

        //Additional ads values
        AdsConfig.admobNativeMainDashboardEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobNativeMainDashboardEnabled)
        AdsConfig.admobNativeExitEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobNativeExitEnabled)
        AdsConfig.valWeatherEnable = firebaseRemoteConfig.getBoolean("admob_native_weather")
        AdsConfig.admobNativeRecyclerviewFamousPlacesEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobNativeRecyclerviewFamousPlacesEnabled)
        AdsConfig.admobNativeAdFamousPlacesEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobNativeAdFamousPlacesEnabled)
        AdsConfig.admobBannerSatelliteViewEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobBannerSatelliteViewEnabled)
        AdsConfig.admobBannerRouteFinderEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobBannerRouteFinderEnabled)
        AdsConfig.admobBannerAreaMeasurementEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobBannerAreaMeasurementEnabled)
        AdsConfig.admobBannerVoiceRouteEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobBannerVoiceRouteEnabled)
        AdsConfig.admobBannerFamousPlacesEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobBannerFamousPlacesEnabled)
        AdsConfig.admobBannerNearbyPlacesEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobBannerNearbyPlacesEnabled)
        AdsConfig.admobBannerShareLocationEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobBannerShareLocationEnabled)
        AdsConfig.admobBannerWeatherEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobBannerWeatherEnabled)
        AdsConfig.admobBannerSubwayMapsEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobBannerSubwayMapsEnabled)
        AdsConfig.admobBannerSavedRouteEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobBannerSavedRouteEnabled)
        AdsConfig.admobBannerAutoCountDistanceEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobBannerAutoCountDistanceEnabled)
        AdsConfig.admobBannerSavedAreaEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobBannerSavedAreaEnabled)
        AdsConfig.admobBannerSpeedometerEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobBannerSpeedometerEnabled)
        AdsConfig.admobBannerCompassEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobBannerCompassEnabled)
        AdsConfig.admobBannerNavigatorEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobBannerNavigatorEnabled)
        AdsConfig.admobBannerSavedNavigationEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobBannerSavedNavigationEnabled)
        AdsConfig.admobInterstitialSatelliteViewEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobInterstitialSatelliteViewEnabled)
        AdsConfig.admobInterstitialRouteFinderEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobInterstitialRouteFinderEnabled)
        AdsConfig.admobInterstitialAreaMeasurementEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobInterstitialAreaMeasurementEnabled)
        AdsConfig.admobInterstitialVoiceRouteEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobInterstitialVoiceRouteEnabled)
        AdsConfig.admobInterstitialFamousPlacesEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobInterstitialFamousPlacesEnabled)
        AdsConfig.admobInterstitialNearbyPlacesEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobInterstitialNearbyPlacesEnabled)
        AdsConfig.admobInterstitialShareLocationEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobInterstitialShareLocationEnabled)
        AdsConfig.admobInterstitialWeatherEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobInterstitialWeatherEnabled)
        AdsConfig.admobInterstitialSubwayEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobInterstitialSubwayEnabled)
        AdsConfig.admobInterstitialSavedRouteEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobInterstitialSavedRouteEnabled)
        AdsConfig.admobInterstitialAutoCountDistanceEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobInterstitialAutoCountDistanceEnabled)
        AdsConfig.admobInterstitialSavedAreaEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobInterstitialSavedAreaEnabled)
        AdsConfig.admobInterstitialSpeedometerEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobInterstitialSpeedometerEnabled)
        AdsConfig.admobInterstitialCompassEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobInterstitialCompassEnabled)
        AdsConfig.admobInterstitialNavigatorEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobInterstitialNavigatorEnabled)
        AdsConfig.admobInterstitialSavedNavigationEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobInterstitialSavedNavigationEnabled)


        AdsConfig.admobNativeAdNearByPlacesEnable = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobNativeAdNearByPlacesEnable)
        AdsConfig.admobNativeSubwayEnable = firebaseRemoteConfig.getBoolean(AdsConfig.keyAdmobNativeSubwayEnable)

        //Additional 2nd values
        AdsConfig.admobNearbyPlaceSecondNativeEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyadmobNearbyPlaceSecondNativeEnabled)
        AdsConfig.admobFamousSecondNativeEnabled = firebaseRemoteConfig.getBoolean(AdsConfig.keyadmobFamousSecondNativeEnabled)

        //Search button Enable
        AdsConfig.valSearchButtonEnable = firebaseRemoteConfig.getBoolean("search_button_enable")

        // Click counting, loader capping and the main failed counts and cappings. All of these are
        // saved below, the Long values through saveFailedCount or saveLoaderCapping.
        AdsConfig.valAdClickCountEnable = firebaseRemoteConfig.getBoolean("ad_click_count_enable")
        AdsConfig.valAdClickCount = firebaseRemoteConfig.getLong("ad_click_count")
        AdsConfig.valLoaderCapping = firebaseRemoteConfig.getLong("interstitial_loader_capping")
        AdsConfig.valFailedCountCapping = firebaseRemoteConfig.getLong("failedCountCapping")
        AdsConfig.interstitialMainFailedCount = firebaseRemoteConfig.getLong("interstitial_main_failed_count")
        AdsConfig.interstitialMainFailedCapping = firebaseRemoteConfig.getLong("interstitial_main_failed_capping")
        AdsConfig.nativeMainFailedCount = firebaseRemoteConfig.getLong("native_main_failed_count")
        AdsConfig.nativeMainFailedCapping = firebaseRemoteConfig.getLong("native_main_failed_capping")
        AdsConfig.valNativeLanguageEnable = firebaseRemoteConfig.getBoolean(AdsConfig.keyNativeLanguage)
        AdsConfig.valAdmobAdUnitIdNativeLanguage = firebaseRemoteConfig.getString(AdsConfig.keyAdmobAdUnitIdNativeLanguage)
        // The app-open flag and unit id are logged together, so an empty id shows up in the log as
        // nothing after "and".
        AdsConfig.valAppOpenEnable = firebaseRemoteConfig.getBoolean(AdsConfig.keyAppOpenEnable)
        AdsConfig.valAppOpenAdUnitId = firebaseRemoteConfig.getString(AdsConfig.keyAdmobAppOpenUnitId)
        Log.d("AppOpenSplash", "fetchRemoteAds: ${AdsConfig.valAppOpenEnable}and ${AdsConfig.valAppOpenAdUnitId}")
        AdsConfig.valBannerSplashAdUnitId = firebaseRemoteConfig.getString(AdsConfig.keyAdmobBannerSplashUnitId)
        AdsConfig.valBannerSplashEnable = firebaseRemoteConfig.getBoolean(AdsConfig.keyBannerSplashEnable)
        // Read with getString even though the key constant is named like a unit id; it is saved as
        // a string below.
        AdsConfig.valBannerCollapseAble = firebaseRemoteConfig.getString(AdsConfig.keyBannerCollapseAbleUnitId)
        AdsConfig.value_admob_interstitial_bikenavigation_enabled = firebaseRemoteConfig.getBoolean("admob_interstitial_bikenavigation_enabled")
        AdsConfig.value_admob_interstitial_speedorecord_enabled = firebaseRemoteConfig.getBoolean("admob_interstitial_speedorecord_enabled")
        // Set to a fixed literal, not read from Remote Config, so the remote values have no effect
        // on it.
        AdsConfig.val_demo_inapp_key = "demo_inapp_key"

        Log.d("AmbLogs_Billing", "fetchRemoteAds: ${AdsConfig.val_demo_inapp_key}")

        //2nd Ads
        AdsConfig.val_Admob_Native_Speedometer_Enabled = firebaseRemoteConfig.getBoolean("Admob_Native_Speedometer_Enable")
        AdsConfig.val_admod_native_speedometer_unit_id = firebaseRemoteConfig.getString("admod_native_speedometer")

        AdsConfig.val_Admob_Native_Satellite_Map_Enabled = firebaseRemoteConfig.getBoolean("Admob_Native_Satellite_Map_Enable")
        AdsConfig.val_admod_native_satellite_map_unit_id = firebaseRemoteConfig.getString("admob_Native_Satellite_Map")

        AdsConfig.val_Admob_Native_Compass_Enabled = firebaseRemoteConfig.getBoolean("Admob_Native_Compass_Enable")
        AdsConfig.val_admod_native_compass_unit_id = firebaseRemoteConfig.getString("admob_Native_Compass")

        AdsConfig.val_Admob_Native_Share_location_Enabled = firebaseRemoteConfig.getBoolean("Admob_Native_Share_location_Enable")
        AdsConfig.val_admod_native_share_location_unit_id = firebaseRemoteConfig.getString("admob_Native_Share_location")

        // The key name suggests a choice between app-open and native swipe on the splash screen.
        // The same key is read again only for the log line below.
        AdsConfig.val_Admob_app_open_on_splash = firebaseRemoteConfig.getBoolean("App_Open_or_Native_Swipe")

        AdsConfig.val_admob_native_onboarding_enabled = firebaseRemoteConfig.getBoolean("admob_native_onboarding_enabled")
        AdsConfig.val_admob_ad_unit_native_onboarding_id = firebaseRemoteConfig.getString("admob_ad_unit_native_onboarding")

        AdsConfig.val_Admob_Native_Swipe_ID = firebaseRemoteConfig.getString("Admob_Native_Swipe_ID")
        AdsConfig.val_Admob_Native_Swipe_Enable = firebaseRemoteConfig.getBoolean("Admob_Native_Swipe_Enable")

        Log.d("AppOpenSplash", "fetchRemoteAds: ${firebaseRemoteConfig.getBoolean("App_Open_or_Native_Swipe")}")

        // Emitted only after every AdsConfig field above is set, so a collector in
        // AppOpeningScreen can rely on fresh values. The return value of tryEmit is ignored.
        AppOpeningScreen.fetchRemoteData .tryEmit(1)
        // Passes only the main native timer flag. A null callback skips this step, as with the
        // companion entry point.
        callback?.onConfigFetched(AdsConfig.valmainNativeTimerState)

        // Preference writes run on their own IO coroutine so the main thread does not do storage
        // work. Nothing waits for them, so the order of the writes here does not affect the
        // signals already sent.
        CoroutineScope(Dispatchers.IO).launch {
            SharedPreferences.saveMapBoxToken(mContext,"mapbox_key_On_Program",AdsConfig.mapboxTokenKey)
            // An empty value from Remote Config leaves the places parameters untouched, because
            // the call is skipped.
            if (foursquareTokenKey.isNotEmpty() && foursquareTokenKey != "") {
                FoursquareCommons.setCommonParams(mContext, foursquareTokenKey)
            }
            // Long counters go through saveFailedCount and cappings through saveLoaderCapping.
            // Each uses the Remote Config key string as its preference key, so readers can use one
            // name for both.
            SharedPreferences.saveFailedCount(mContext,"ad_click_count",AdsConfig.valAdClickCount)
            SharedPreferences.savePref(mContext,"ad_click_count_enable",AdsConfig.valAdClickCountEnable)
            SharedPreferences.saveFailedCount(mContext,"native_all_failed_count",AdsConfig.valNativeAllFailedCount)
            SharedPreferences.saveFailedCount(mContext,"native_main_failed_count",AdsConfig.nativeMainFailedCount)
            SharedPreferences.saveFailedCount(mContext,"interstitial_main_failed_count",AdsConfig.interstitialMainFailedCount)
            SharedPreferences.saveLoaderCapping(mContext,"native_main_failed_capping",AdsConfig.nativeMainFailedCapping)
            SharedPreferences.saveLoaderCapping(mContext,"native_all_failed_capping",AdsConfig.valNativeAllFailedCapping)
            SharedPreferences.saveLoaderCapping(mContext,"interstitial_main_failed_capping",AdsConfig.interstitialMainFailedCapping)
            SharedPreferences.saveLoaderCapping(mContext,"interstitial_loader_capping",AdsConfig.valLoaderCapping)
            SharedPreferences.saveLoaderCapping(mContext,"failedCountCapping",AdsConfig.valFailedCountCapping)
            SharedPreferences.savePref(mContext,AdsConfig.keyNativeLanguage,AdsConfig.valNativeLanguageEnable)
            SharedPreferences.savePref(mContext,"isFailedCountEnable",AdsConfig.valIsFailedCountEnable)
            SharedPreferences.savePref(mContext,AdsConfig.keyAppOpenEnable,AdsConfig.valAppOpenEnable)
            // String values, meaning unit ids and the weather key, are saved with save; boolean
            // flags use savePref.
            SharedPreferences.save(mContext,AdsConfig.keyBannerCollapseAbleUnitId,AdsConfig.valBannerCollapseAble)
            SharedPreferences.save(mContext,AdsConfig.keyAdmobBannerAdUnitId,AdsConfig.valKeyAdmobBannerAdUnitId)
            SharedPreferences.save(mContext,AdsConfig.keyAdmobAppOpenUnitId,AdsConfig.valAppOpenAdUnitId)
            SharedPreferences.save(mContext,AdsConfig.keyAdmobBannerSplashUnitId,AdsConfig.valBannerSplashAdUnitId)
            SharedPreferences.save(mContext,AdsConfig.keyAdmobAdUnitIdNativeLanguage,AdsConfig.valAdmobAdUnitIdNativeLanguage)

            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobBannerEnabled,AdsConfig.admobBannerEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyBannerSplashEnable,AdsConfig.valBannerSplashEnable)
            SharedPreferences.save(mContext,AdsConfig.keyAdmobInterstitialAdUnitId,AdsConfig.valKeyAdmobInterstitialAdUnitId)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobInterstitialEnabled,AdsConfig.admobInterstitialEnabled)
            SharedPreferences.save(mContext,AdsConfig.keyAdmobNativeAdUnitId,AdsConfig.valKeyAdmobNativeAdUnitId)

            SharedPreferences.save(mContext,AdsConfig.keyAdmobAdUnitNativeNearByPlacesId,AdsConfig.valAdmobAdUnitNativeNearByPlacesId)
            SharedPreferences.save(mContext,AdsConfig.keyAdmobNativeExitAdUnitId,AdsConfig.valKeyAdmobNativeExitAdUnitId)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobNativeEnabled,AdsConfig.admobNativeEnabled)
            SharedPreferences.save(mContext,AdsConfig.keyAdmobInterstitialSplashAdUnitId,AdsConfig.valKeyAdmobInterstitialSplashAdUnitId)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobInterstitialSplashEnabled,AdsConfig.admobInterstitialSplashEnabled)

            SharedPreferences.save(mContext,AdsConfig.keyWeatherApi,AdsConfig.weatherapiKey)
            SharedPreferences.savePref(mContext,"admob_native_weather",AdsConfig.valWeatherEnable)

            // Saves every per-screen banner and interstitial flag plus the second-native flags,
            // each under the AdsConfig constant it was read with.
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobBannerSatelliteViewEnabled,AdsConfig.admobBannerSatelliteViewEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobBannerRouteFinderEnabled,AdsConfig.admobBannerRouteFinderEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobBannerAreaMeasurementEnabled,AdsConfig.admobBannerAreaMeasurementEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobBannerVoiceRouteEnabled,AdsConfig.admobBannerVoiceRouteEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobBannerFamousPlacesEnabled,AdsConfig.admobBannerFamousPlacesEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobBannerNearbyPlacesEnabled,AdsConfig.admobBannerNearbyPlacesEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobBannerShareLocationEnabled,AdsConfig.admobBannerShareLocationEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobBannerWeatherEnabled,AdsConfig.admobBannerWeatherEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobBannerSubwayMapsEnabled,AdsConfig.admobBannerSubwayMapsEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobBannerSavedRouteEnabled,AdsConfig.admobBannerSavedRouteEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobBannerAutoCountDistanceEnabled,AdsConfig.admobBannerAutoCountDistanceEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobBannerSavedAreaEnabled,AdsConfig.admobBannerSavedAreaEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyadmobNearbyPlaceSecondNativeEnabled,AdsConfig.admobNearbyPlaceSecondNativeEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyadmobFamousSecondNativeEnabled,AdsConfig.admobFamousSecondNativeEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobBannerSpeedometerEnabled,AdsConfig.admobBannerSpeedometerEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobBannerCompassEnabled,AdsConfig.admobBannerCompassEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobBannerNavigatorEnabled,AdsConfig.admobBannerNavigatorEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobBannerSavedNavigationEnabled,AdsConfig.admobBannerSavedNavigationEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobNativeMainDashboardEnabled,AdsConfig.admobNativeMainDashboardEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobNativeExitEnabled,AdsConfig.admobNativeExitEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobNativeRecyclerviewFamousPlacesEnabled,AdsConfig.admobNativeRecyclerviewFamousPlacesEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobNativeAdFamousPlacesEnabled,AdsConfig.admobNativeAdFamousPlacesEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobInterstitialSatelliteViewEnabled,AdsConfig.admobInterstitialSatelliteViewEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobInterstitialRouteFinderEnabled,AdsConfig.admobInterstitialRouteFinderEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobInterstitialAreaMeasurementEnabled,AdsConfig.admobInterstitialAreaMeasurementEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobInterstitialVoiceRouteEnabled,AdsConfig.admobInterstitialVoiceRouteEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobInterstitialFamousPlacesEnabled,AdsConfig.admobInterstitialFamousPlacesEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobInterstitialNearbyPlacesEnabled,AdsConfig.admobInterstitialNearbyPlacesEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobInterstitialShareLocationEnabled,AdsConfig.admobInterstitialShareLocationEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobInterstitialWeatherEnabled,AdsConfig.admobInterstitialWeatherEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobInterstitialSubwayEnabled,AdsConfig.admobInterstitialSubwayEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobInterstitialSavedRouteEnabled,AdsConfig.admobInterstitialSavedRouteEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobInterstitialAutoCountDistanceEnabled,AdsConfig.admobInterstitialAutoCountDistanceEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobInterstitialSavedAreaEnabled,AdsConfig.admobInterstitialSavedAreaEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobInterstitialSpeedometerEnabled,AdsConfig.admobInterstitialSpeedometerEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobInterstitialCompassEnabled,AdsConfig.admobInterstitialCompassEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobInterstitialNavigatorEnabled,AdsConfig.admobInterstitialNavigatorEnabled)
            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobInterstitialSavedNavigationEnabled,AdsConfig.admobInterstitialSavedNavigationEnabled)


            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobNativeAdNearByPlacesEnable,AdsConfig.admobNativeAdNearByPlacesEnable)

            SharedPreferences.savePref(mContext,AdsConfig.keyAdmobNativeSubwayEnable,AdsConfig.admobNativeSubwayEnable)


        }
    }
    /**
     * Clears both flags, so code that checks them can tell the fetch failed or retry it. Neither
     * the callback nor fetchRemoteData is signalled here, so waiting code learns of the failure
     * only through these AdsConfig fields. The exception itself is not logged, only a fixed
     * message.
     */
    private fun onFetchFailed(exception: Exception) {
        AdsConfig.areConfigurationFetched = false
        AdsConfig.configurationFetchedInProgress = false
        Log.e("TAG", "Firebase configuration values failed to be fetched")
    }

    /**
     * Gives Java a static way to copy already activated values without starting a fetch. It builds
     * a throwaway FireConfigs and passes no callback, so only fetchRemoteData and the AdsConfig
     * fields report that the values were applied.
     */
    companion object {
        @JvmStatic fun applyRemoteConfigValues(firebaseRemoteConfig: FirebaseRemoteConfig, mContext: Context, activated: Boolean?): Unit? =
            FireConfigs().applyRemoteConfigValues(firebaseRemoteConfig, mContext, null)
    }
}
