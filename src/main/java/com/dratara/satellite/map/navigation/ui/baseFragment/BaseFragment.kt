/*
 * Gives screen fragments a shared base that builds their view binding, tracks the device location
 * through the Mapbox location engine and shows one adaptive banner ad. onAttach stores the host
 * context and activity. onCreate then starts Mapbox with a stored token and calls init, which
 * builds the binding and the location callback; for fragments named "other" it also asks for
 * permission or starts location updates. onCreateView only returns the binding root built earlier,
 * so init must have run first. Each non-null location passes through LocationListeningCallback
 * into Constants.lastKnownLocation and the subclass's onLocationUpdated, and onStop removes the
 * updates. The banner view and its failure counters live in the companion object, so every
 * fragment instance shares one AdView and moves it between containers.
 */
package com.dratara.satellite.map.navigation.ui.baseFragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.ads.AnalyticsHelper
import com.dratara.satellite.map.navigation.utils.ConnectivityUtils
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.dratara.satellite.map.navigation.utils.showShortToast
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.GpsDialogBinding
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.InternetDialogBinding
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.mapboxsdk.Mapbox
import unnamed.MiscHelpers
import unnamed.BaseFragmentTask
import unnamed.DialogActionClickListener
import unnamed.DialogShowClickListener

/**
 * Subclasses supply getViewBinding and onLocationUpdated. The class is its own
 * PermissionsListener, so the result of the Mapbox permission request started in enableLocation
 * comes back to onPermissionResult.
 */
abstract class BaseFragment<VBinding : ViewBinding> : Fragment(), PermissionsListener {

    /**
     * Built in initializeLocationEngine and never cleared. While it is null, addLocationCallbacks
     * does nothing.
     */
    private var request: LocationEngineRequest? = null

    /**
     * Created in initializeLocationEngine and set back to null in onDetach, so the location
     * methods check it before each use.
     */
    private var locationEngine: LocationEngine? = null
    /**
     * Both references are set in onAttach and cleared in onDetach. A null mContext makes
     * showBanner, init and the connectivity check return early.
     */
    var mActivity: Activity? = null
    var mContext: Context? = null

    /**
     * Assigned only in init and only when mContext is non-null. onCreateView reads it, so if init
     * skipped the assignment, that read throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VBinding

    /**
     * A single instance serves location updates, last-location queries and removal.
     * removeLocationUpdates needs the same object that was registered, so it must not be replaced
     * between registering and removing.
     */
    private var callback: LocationListeningCallback? =
        null

    private var relativeLayout: RelativeLayout? = null

    companion object {
        /**
         * Static, so every fragment and activity sees the same view. showBanner creates it lazily,
         * a failed load clears it, and onDestroy destroys it when its creating activity goes away.
         */
        var mAdView: AdView? = null
        internal val TAG = "AllBANEERADsss"
        private val TAGW = "TAGW"
        /**
         * Updates are requested every 1000 ms, and DEFAULT_MAX_WAIT_TIME lets them be batched for
         * up to 1000 * 5 = 5000 ms.
         */
        private const val DEFAULT_INTERVAL_IN_MILLISECONDS = 1000L
        private const val DEFAULT_MAX_WAIT_TIME = DEFAULT_INTERVAL_IN_MILLISECONDS * 5
        /**
         * Counts failed loads in the failed-count branches of showBanner and is reset to 0 on the
         * next successful load. Any value above 0 turns on the backoff check.
         */
        var failedCount: Int = 0
        /**
         * Wall-clock milliseconds of the latest load request in the failed-count branches. A
         * successful load resets it to 0, which makes the elapsed time huge and so skips the
         * backoff.
         */
        var lastfailedCountTime: Long = 0

        @JvmStatic
        fun hideAdTextAndAttachAd(adText: TextView, adContainerView: FrameLayout) {
            adText.visibility = View.GONE
            val parent = mAdView?.parent as? ViewGroup
            parent?.removeView(mAdView)
            adContainerView.addView(mAdView)
        }

        @JvmStatic
        fun hideAdTextAndAttachAdOnUi(adText: TextView, adContainerView: FrameLayout) = hideAdTextAndAttachAd(adText, adContainerView)

        @JvmStatic
        fun hideAdTextAndAttachAdRetry(adText: TextView, adContainerView: FrameLayout) = hideAdTextAndAttachAd(adText, adContainerView)

        @JvmStatic
        fun hideAdTextAndAttachAdAfterFailure(adText: TextView, adContainerView: FrameLayout) = hideAdTextAndAttachAd(adText, adContainerView)

        @JvmStatic
        fun onDialogContextClick(dialog: Dialog, requireContext: Context, fragment: BaseFragment<*>, view: View) {
            dialog.cancel()
            val locationIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            if (locationIntent.resolveActivity(requireContext.packageManager) != null) {
                fragment.startActivity(locationIntent)
            } else {
                showShortToast(requireContext, "Please enable location in settings")
            }
        }

        @JvmStatic
        fun onDialogFirstButtonClick(dialog: Dialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onDialogSecondButtonClick(dialog: Dialog, view: View) {
            dialog.dismiss()
        }
    }

    private var mLastClickTime: Long = 0
    /**
     * Both the GPS dialog in handleLocationGps and the location start in init run only when this
     * returns "other". A subclass that overrides it with any other name opts out of both.
     */
    open fun getFragmentName(): String = "other"

    private var selectedMapStyleCode = 0
    /**
     * Returns -1 when offline (after showing the internet dialog), 0 when location services are
     * on, and -2 otherwise. checkInternetConnectivity returns null without a context, and the ==
     * false test treats null as online, so the location check still runs.
     */
    fun handleLocationGps(): Int {
        if (checkInternetConnectivity() == false) {
            requestNetwork()
            return -1
        }
        val context = context
        if (context != null && ConnectivityUtils.isLocationEnabled(context)) {
            return 0
        }
        // Only fragments named "other" see the GPS dialog. Other fragments get -2 with no dialog.
        if (getFragmentName() == "other") {
            val requireContext = this.context
            if (requireContext != null) {
                val binding = GpsDialogBinding.inflate(layoutInflater)
                val dialog = Dialog(requireContext, R.style.TranslucentDialog)
                dialog.setContentView(binding.root)
                // Back presses and outside taps cannot close this dialog, so it closes only
                // through its two button listeners.
                dialog.setCancelable(false)
                dialog.setContentView(binding.root)
                val window = dialog.window
                window?.let { MiscHelpers.setWindowColor(it, Color.TRANSPARENT) }
                binding.yes.setOnClickListener(DialogActionClickListener(dialog, requireContext, this, 1))
                binding.no.setOnClickListener(DialogShowClickListener(dialog, 1))
                dialog.show()
            }
        }
        return -2
    }

    /**
     * Returns early without a context or when the fragment is not added, because the
     * layoutInflater read below needs an attached fragment.
     */
    fun requestNetwork() {
        val ctx: Context = context ?: return
        if (!isAdded) return

        val dialogBinding = InternetDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(ctx, R.style.TranslucentDialog).apply {
            setContentView(dialogBinding.root)
            window?.let { MiscHelpers.setWindowColor(it, Color.TRANSPARENT) }
            // Unlike the GPS dialog, this one can be dismissed with back or an outside tap.
            setCancelable(true)
        }

        // The yes button opens Wi-Fi settings and does not dismiss the dialog, so it is still
        // showing when the user returns.
        dialogBinding.yes.setOnClickListener {
            try {
                openWifiSettings()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        dialogBinding.no.setOnClickListener(DialogShowClickListener(dialog, 2))
        dialog.show()
    }

    /**
     * Returns null when mContext is null, otherwise the connectivity result. Callers must tell
     * null apart from false.
     */
    private fun checkInternetConnectivity(): Boolean? {
        return mContext?.let { ConnectivityUtils.isNetworkConnected(it) }
    }


    /**
     * Called on each successful result with a non-null location, after Constants.lastKnownLocation
     * has been set to the same value.
     */
    abstract fun onLocationUpdated(lastLocation: Location)

    /**
     * These one-line members pass their arguments unchanged to handleLocationGps, showBanner or
     * requestNetwork.
     */
    fun ensureLocationReady() = handleLocationGps()

    fun showBanner2(adText: TextView, adContainerView: FrameLayout) = showBanner(adText, adContainerView)

    fun showBannerAd(adText: TextView, adContainerView: FrameLayout) = showBanner(adText, adContainerView)
    fun loadBannerAd(adText: TextView, adContainerView: FrameLayout) = showBanner(adText, adContainerView)


    fun showNoInternetDialog() = requestNetwork()

    /**
     * Hides the container for premium users, when offline, or when the click cap is reached.
     * Otherwise it takes one of four near-identical paths, chosen by the "ad_click_count_enable"
     * and "isFailedCountEnable" flags. The two failed-count paths add a time backoff after
     * failures. Clicks are counted and saved only on the path where both flags are on. They are
     * counted but not saved when only the click flag is on, and just logged on the other two
     * paths.
     */
    fun showBanner(adText: TextView, adContainerView: FrameLayout) {
        val context = mContext ?: return
        if (Constants.isPremium()) {
            adContainerView.visibility = View.GONE
            return
        }
        if (!Constants.isInternetConnected(context)) {
            adContainerView.visibility = View.GONE
            AnalyticsHelper.customEvent("AllBanner_no_internet", "AllBanner_no_internet", "Admob")
            return
        }

        // The click cap is read through getFailedCount under "ad_click_count". With a cap of 3 and
        // Constants.ad_click_count at 3, the banner stays hidden until the count changes.
        if (SharedPreferences.getBoolean(context, "ad_click_count_enable")) {
            if (Constants.ad_click_count >= SharedPreferences.getFailedCount(context, "ad_click_count")) {
                adContainerView.visibility = View.GONE
                return
            }

            val isAdmobBanner =
                SharedPreferences.getBoolean(context, AdsConfig.keyAdmobBannerEnabled)
            val admobBannerAdUnit =
                SharedPreferences.getString(context, AdsConfig.keyAdmobBannerAdUnitId)
            // Integer division rounds down, so 4500 ms of elapsed time counts as 4 s.
            val currentTime = System.currentTimeMillis()
            val diffTime = currentTime - lastfailedCountTime
            val diffTimeInSeconds = diffTime / 1000
            Log.d("failedCountCapping", "showBanner: ${SharedPreferences.getLoaderCapping(mContext!!,"failedCountCapping")}")
            Log.d(
                TAG,
                "showBanner: ${SharedPreferences.getBoolean(context, "isFailedCountEnable")} and time $diffTimeInSeconds and failed count $failedCount"
            )
            if (SharedPreferences.getBoolean(context, "isFailedCountEnable")) {
                // Suppose one failure, the last request 20 s ago and a capping of 30: the banner
                // stays hidden. At 31 s a new load is allowed. With failedCount at 0, a load is
                // always allowed.
                if (failedCount > 0 && diffTimeInSeconds < SharedPreferences.getLoaderCapping(mContext!!,"failedCountCapping")) {
                    Log.d(TAG, "showBanner: if ->$failedCount")
                    adContainerView.visibility = View.GONE
                    return
                } else {
                    Log.d(TAG, "showBanner: else not yet ->$failedCount")
                    // A load needs both the enabled flag and a unit id that is not empty.
                    // Otherwise the container is hidden.
                    if (isAdmobBanner && admobBannerAdUnit != "") {
                        // If the shared view already exists, whether loaded or still loading, it
                        // is reused and only reattached below. A new one is built only after a
                        // failure or onDestroy has cleared it.
                        if (mAdView == null) {
                            mAdView = AdView(context)
                            mAdView!!.adUnitId = admobBannerAdUnit!!
                            // Blocking descendant focus stops the ad's inner views from taking
                            // keyboard or D-pad focus away from the screen.
                            mAdView!!.descendantFocusability =
                                ViewGroup.FOCUS_BLOCK_DESCENDANTS
                            val adRequest = AdRequest.Builder().build()
                            val adSize = getAdSize(adContainerView)

                            // This cast assumes the container sits inside a ConstraintLayout. Any
                            // other parent throws ClassCastException here.
                            val params =
                                adContainerView.layoutParams as ConstraintLayout.LayoutParams
                            // The density is used by the getAdSize() method to
                            // compute the AdSize for an adaptive banner. You should set
                            // the height of the AdView based on this density.
                            val mDisplayMetrics = DisplayMetrics()
                            requireActivity().windowManager.defaultDisplay.getMetrics(
                                mDisplayMetrics
                            )
                            // AdSize is in dp, so it is scaled to pixels. For example, 360 x 55 dp
                            // at density 2.75 gives 990 x 151 px, truncated by toInt.
                            val density: Float = mDisplayMetrics.density
                            params.height = (adSize.height * density).toInt()
                            params.width = (adSize.width * density).toInt()

                            adContainerView.layoutParams = params
                            mAdView!!.setAdSize(adSize)
                            mAdView!!.loadAd(adRequest)
                            AnalyticsHelper.customEvent("AllBanner_load_req", "AllBanner_load_req", "Admob")
                            // The backoff window starts when the request is sent, not when it
                            // fails.
                            lastfailedCountTime = System.currentTimeMillis()
                            mAdView!!.adListener = object : AdListener() {
                                override fun onAdClicked() {
                                    super.onAdClicked()
                                    // Raises the shared counter that the cap check above compares
                                    // against, and saves it under "mAdClickPref".
                                    Constants.ad_click_count++
                                    AnalyticsHelper.customEvent("AllBanner_onAdClicked", "AllBanner_onAdClicked", "Admob")
                                    Log.d("adClicked", "onAdClicked: banenr native   ${Constants.ad_click_count}")
                                    SharedPreferences.saveAdClickCount(
                                        context.applicationContext,
                                        "mAdClickPref",
                                        Constants.ad_click_count
                                    )
                                }

                                override fun onAdFailedToLoad(p0: LoadAdError) {
                                    super.onAdFailedToLoad(p0)
                                    (mAdView?.parent as? View)?.visibility = View.GONE
                                    mAdView = null
                                    // This failure, together with the timestamp set at request
                                    // time, blocks new loads until the capping seconds have
                                    // passed.
                                    failedCount++
                                    AnalyticsHelper.customEvent("AllBanner_onAdFailedToLoad", "AllBanner_onAdFailedToLoad", "code:${p0.code},msg ${p0.message}")
                                    Log.e(TAG, "Admob Banner Ad Load Error: $p0")
                                }

                                override fun onAdImpression() {
                                    super.onAdImpression()
                                    AnalyticsHelper.customEvent("AllBanner_onAdImpression", "AllBanner_onAdImpression", "Admob")
                                }

                                override fun onAdLoaded() {
                                    super.onAdLoaded()
                                    adText.visibility = View.GONE
                                    // Clearing both counters lets the next showBanner skip the
                                    // backoff check.
                                    failedCount = 0
                                    AnalyticsHelper.customEvent("AllBanner_onAdLoaded", "AllBanner_onAdLoaded", "Admob")
                                    lastfailedCountTime = 0
                                    Log.d(TAG, "Admob Banner Ad Loaded $mAdView")
                                }
                            }
                        }
                        // Runs for a new view and for a reused one alike. BaseFragmentTask
                        // receives a different integer on each of the four paths. If the fragment
                        // has no activity, nothing is attached.
                        if (mAdView != null) {
                            activity?.runOnUiThread(BaseFragmentTask(adText, adContainerView, 0))
                        }
                    } else {
                        adContainerView.visibility = View.GONE
                    }

                }
            } else {
                // Admob Banner:
                Log.d(TAG, "showBanner: isFailedCount  ->${AdsConfig.valIsFailedCountEnable}")
                // Failed-count tracking is off on this path, so neither counter is touched and a
                // failure allows a retry on the very next call.
                if (isAdmobBanner && admobBannerAdUnit != "") {
                    if (mAdView == null) {
                        mAdView = AdView(context)
                        mAdView!!.adUnitId = admobBannerAdUnit!!
                        mAdView!!.descendantFocusability =
                            ViewGroup.FOCUS_BLOCK_DESCENDANTS
                        val adRequest = AdRequest.Builder().build()
                        val adSize = getAdSize(adContainerView)

                        val params =
                            adContainerView.layoutParams as ConstraintLayout.LayoutParams
                        // The density is used by the getAdSize() method to
                        // compute the AdSize for an adaptive banner. You should set
                        // the height of the AdView based on this density.
                        val mDisplayMetrics = DisplayMetrics()
                        requireActivity().windowManager.defaultDisplay.getMetrics(mDisplayMetrics)
                        val density: Float = mDisplayMetrics.density
                        params.height = (adSize.height * density).toInt()
                        params.width = (adSize.width * density).toInt()

                        adContainerView.layoutParams = params
                        mAdView!!.setAdSize(adSize)
                        mAdView!!.loadAd(adRequest)
                        AnalyticsHelper.customEvent("AllBanner_load_req", "AllBanner_load_req", "Admob")
                        mAdView!!.adListener = object : AdListener() {
                            // The click is counted toward the cap but not saved, unlike on the
                            // path above.
                            override fun onAdClicked() {
                                super.onAdClicked()
                                AnalyticsHelper.customEvent("AllBanner_onAdClicked", "AllBanner_onAdClicked", "Admob")
                                Constants.ad_click_count++
                            }

                            override fun onAdFailedToLoad(p0: LoadAdError) {
                                super.onAdFailedToLoad(p0)
                                (mAdView?.parent as? View)?.visibility = View.GONE
                                mAdView = null
                                AnalyticsHelper.customEvent("AllBanner_onAdFailedToLoad", "AllBanner_onAdFailedToLoad", "code:${p0.code},msg:${p0.message}")
                                Log.e(TAG, "Admob Banner Ad Load Error: $p0")
                            }

                            override fun onAdImpression() {
                                super.onAdImpression()
                                AnalyticsHelper.customEvent("AllBanner_onAdImpression", "AllBanner_onAdImpression", "Admob")
                            }

                            override fun onAdLoaded() {
                                super.onAdLoaded()
                                adText.visibility = View.GONE
                                AnalyticsHelper.customEvent("AllBanner_onAdLoaded", "AllBanner_onAdLoaded", "Admob")
                                Log.d(TAG, "Admob Banner Ad Loaded")
                            }
                        }
                    }
                    if (mAdView != null) {
                        activity?.runOnUiThread(BaseFragmentTask(adText, adContainerView, 1))
                    }
                } else {
                    adContainerView.visibility = View.GONE
                }
            }
        } else {
            // With the click cap off, this path skips the cap check but otherwise repeats the two
            // paths above.
            val isAdmobBanner =
                SharedPreferences.getBoolean(context, AdsConfig.keyAdmobBannerEnabled)
            val admobBannerAdUnit =
                SharedPreferences.getString(context, AdsConfig.keyAdmobBannerAdUnitId)
            val currentTime = System.currentTimeMillis()
            val diffTime = currentTime - lastfailedCountTime
            val diffTimeInSeconds = diffTime / 1000
            Log.d("failedCountCapping", "showBanner: ${SharedPreferences.getLoaderCapping(mContext!!,"failedCountCapping")}")
            Log.d(
                TAG,
                "showBanner: ${SharedPreferences.getBoolean(context, "isFailedCountEnable")} and time $diffTimeInSeconds and failed count $failedCount"
            )
            if (SharedPreferences.getBoolean(context, "isFailedCountEnable")) {
                if (failedCount > 0 && diffTimeInSeconds < SharedPreferences.getLoaderCapping(mContext!!,"failedCountCapping")) {
                    Log.d(TAG, "showBanner: if ->$failedCount")
                    adContainerView.visibility = View.GONE
                    return
                } else {
                    Log.d(TAG, "showBanner: else not yet ->$failedCount")
                    if (isAdmobBanner && admobBannerAdUnit != "") {
                        if (mAdView == null) {
                            mAdView = AdView(context)
                            mAdView!!.adUnitId = admobBannerAdUnit!!
                            mAdView!!.descendantFocusability =
                                ViewGroup.FOCUS_BLOCK_DESCENDANTS
                            val adRequest = AdRequest.Builder().build()
                            val adSize = getAdSize(adContainerView)

                            val params =
                                adContainerView.layoutParams as ConstraintLayout.LayoutParams
                            // The density is used by the getAdSize() method to
                            // compute the AdSize for an adaptive banner. You should set
                            // the height of the AdView based on this density.
                            val mDisplayMetrics = DisplayMetrics()
                            requireActivity().windowManager.defaultDisplay.getMetrics(
                                mDisplayMetrics
                            )
                            val density: Float = mDisplayMetrics.density
                            params.height = (adSize.height * density).toInt()
                            params.width = (adSize.width * density).toInt()

                            adContainerView.layoutParams = params
                            mAdView!!.setAdSize(adSize)
                            mAdView!!.loadAd(adRequest)
                            AnalyticsHelper.customEvent("AllBanner_load_req", "AllBanner_load_req", "Admob")
                            lastfailedCountTime = System.currentTimeMillis()
                            mAdView!!.adListener = object : AdListener() {
                                // Clicks are only logged here and never count toward a cap.
                                override fun onAdClicked() {
                                    super.onAdClicked()
                                    AnalyticsHelper.customEvent("AllBanner_onAdClicked", "AllBanner_onAdClicked", "Admob")
                                }

                                override fun onAdFailedToLoad(p0: LoadAdError) {
                                    super.onAdFailedToLoad(p0)
                                    (mAdView?.parent as? View)?.visibility = View.GONE
                                    mAdView = null
                                    failedCount++
                                    AnalyticsHelper.customEvent("AllBanner_onAdFailedToLoad", "AllBanner_onAdFailedToLoad", "code:${p0.code},msg ${p0.message}")
                                    Log.e(TAG, "Admob Banner Ad Load Error: $p0")
                                }

                                override fun onAdImpression() {
                                    super.onAdImpression()
                                    AnalyticsHelper.customEvent("AllBanner_onAdImpression", "AllBanner_onAdImpression", "Admob")
                                }

                                override fun onAdLoaded() {
                                    super.onAdLoaded()
                                    adText.visibility = View.GONE
                                    failedCount = 0
                                    AnalyticsHelper.customEvent("AllBanner_onAdLoaded", "AllBanner_onAdLoaded", "Admob")
                                    lastfailedCountTime = 0
                                    Log.d(TAG, "Admob Banner Ad Loaded $mAdView")
                                }
                            }
                        }
                        if (mAdView != null) {
                            activity?.runOnUiThread(BaseFragmentTask(adText, adContainerView, 2))
                        }
                    } else {
                        adContainerView.visibility = View.GONE
                    }

                }
            } else {
                Log.d(TAG, "showBanner: isFailedCount  ->${AdsConfig.valIsFailedCountEnable}")

                // The plainest path: no click cap and no backoff, just build once, reuse and
                // attach.
                if (isAdmobBanner && admobBannerAdUnit != "") {
                    if (mAdView == null) {
                        mAdView = AdView(context)
                        mAdView!!.adUnitId = admobBannerAdUnit!!
                        mAdView!!.descendantFocusability =
                            ViewGroup.FOCUS_BLOCK_DESCENDANTS
                        val adRequest = AdRequest.Builder().build()
                        val adSize = getAdSize(adContainerView)

                        val params =
                            adContainerView.layoutParams as ConstraintLayout.LayoutParams
                        // The density is used by the getAdSize() method to
                        // compute the AdSize for an adaptive banner. You should set
                        // the height of the AdView based on this density.
                        val mDisplayMetrics = DisplayMetrics()
                        requireActivity().windowManager.defaultDisplay.getMetrics(mDisplayMetrics)
                        val density: Float = mDisplayMetrics.density
                        params.height = (adSize.height * density).toInt()
                        params.width = (adSize.width * density).toInt()

                        adContainerView.layoutParams = params
                        mAdView!!.setAdSize(adSize)
                        mAdView!!.loadAd(adRequest)
                        AnalyticsHelper.customEvent("AllBanner_load_req", "AllBanner_load_req", "Admob")
                        mAdView!!.adListener = object : AdListener() {
                            override fun onAdClicked() {
                                super.onAdClicked()
                                AnalyticsHelper.customEvent("AllBanner_onAdClicked", "AllBanner_onAdClicked", "Admob")

                            }

                            override fun onAdFailedToLoad(p0: LoadAdError) {
                                super.onAdFailedToLoad(p0)
                                (mAdView?.parent as? View)?.visibility = View.GONE
                                mAdView = null
                                AnalyticsHelper.customEvent("AllBanner_onAdFailedToLoad", "AllBanner_onAdFailedToLoad", "code:${p0.code},msg ${p0.message}")
                                Log.e(TAG, "Admob Banner Ad Load Error: $p0")
                            }

                            override fun onAdImpression() {
                                super.onAdImpression()
                                AnalyticsHelper.customEvent("AllBanner_onAdImpression", "AllBanner_onAdImpression", "Admob")
                            }

                            override fun onAdLoaded() {
                                super.onAdLoaded()
                                adText.visibility = View.GONE
                                AnalyticsHelper.customEvent("AllBanner_onAdLoaded", "AllBanner_onAdLoaded", "Admob")
                                Log.d(TAG, "Admob Banner Ad Loaded")
                            }

                        }
                    }
                    if (mAdView != null) {
                        activity?.runOnUiThread(BaseFragmentTask(adText, adContainerView, 3))
                    }
                } else {
                    adContainerView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Uses the container's width in pixels. Before layout that width is 0, so it falls back to the
     * full screen width. Pixels are converted to dp by dividing by the density: 1080 px at 2.625
     * gives 411 dp after truncation. That width is then used to ask for an anchored adaptive
     * banner for the current orientation.
     */
    private fun getAdSize(adContainerView: FrameLayout): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val display = requireActivity().windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density: Float = outMetrics.density
        var adWidthPixels: Float = adContainerView.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireContext(), adWidth)
    }

    /**
     * The cast assumes the host context is an Activity. Any other context throws
     * ClassCastException before mActivity is set.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = context as Activity
    }

    /**
     * Mapbox is started with the token stored under "mapbox_key_On_Program". Any exception is only
     * logged, so the fragment still gets created. init runs here because onCreateView reads the
     * binding it builds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try{
            Mapbox.getInstance(
                requireContext(),
                SharedPreferences.getMapBoxToken(
                    requireContext(),
                    "mapbox_key_On_Program"
                )
            )
            Log.d("thisIsCalledORNot", "onCreate: ")
        }catch (e: Exception){
            Log.e("TAG", "MAPBOX: ${e.message}")

        }

        // With ADJUST_NOTHING, the soft keyboard neither resizes nor pans the host window.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        init()
    }


    /**
     * Called once, from init during onCreate, before any view exists. The result is cast to
     * VBinding without a runtime check, so a wrong type fails only when a subclass uses binding as
     * its concrete type.
     */
    abstract fun getViewBinding(): ViewBinding

    /**
     * The inflater and container are ignored. The root was inflated in onCreate and is attached by
     * the fragment manager.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }


    /**
     * Registers updates on the main looper and asks for the last location. It does nothing until
     * initializeLocationEngine has set the engine and request, or after onDetach has cleared the
     * callback. Besides this class's own start-up paths, this is the only method that registers
     * updates again after onStop removes them.
     */
    @SuppressLint("MissingPermission")
    fun addLocationCallbacks() {
        mContext?.let { ctx ->
            if (locationEngine != null && request != null && locationEngine != null && request != null && callback != null) {
                locationEngine?.requestLocationUpdates(request!!,
                    callback!!, ctx.mainLooper)
                locationEngine?.getLastLocation(callback!!)
            }
        }

    }

    /**
     * Does nothing without a context. In that case the binding stays unset and location is never
     * started.
     */
    private fun init() {
        if (mContext != null) {

            Log.e("Screen--", "BaseFragment onCreate init this null callback $callback loca $locationEngine requ $request")
            @Suppress("UNCHECKED_CAST")
            binding = getViewBinding() as VBinding
            // A new callback each time. Any earlier registration made with a previous instance
            // could no longer be removed through removeLocationCallback.
            callback = LocationListeningCallback()

            Log.e("Screen--", "BaseFragment after location engine")
            if (getFragmentName() == "other") {
                enableLocation()
            }
        }

    }

    /**
     * If permission is already granted, the engine starts at once. Otherwise the Mapbox manager
     * requests it with this fragment as listener, and the engine starts from onPermissionResult
     * only on a grant.
     */
    private fun enableLocation() {
        if (PermissionsManager.areLocationPermissionsGranted(requireActivity())) {
            initializeLocationEngine()
        } else {
            val mPermissionsManager = PermissionsManager(this)
            mPermissionsManager.requestLocationPermissions(requireActivity())
        }

    }

    /**
     * Drops the context, activity, callback and engine references. request is kept. onStop runs
     * before onDetach, so updates are removed while the callback still exists.
     */
    override fun onDetach() {
        super.onDetach()
        mContext = null
        mActivity = null
        callback = null
        relativeLayout = null
        locationEngine = null
    }

    /**
     * Releases the shared banner when the Activity that created it is going away, so the next
     * showBanner builds a new one for the new host.
     */
    override fun onDestroy() {
        super.onDestroy()
        val host = activity
        val adView = mAdView
        // The identity check destroys only a view created with this exact activity as its context,
        // and only when that activity is finishing or being recreated, as on rotation. A view
        // owned by another activity stays.
        if (host != null && adView != null && adView.context === host &&
            (host.isFinishing || host.isChangingConfigurations)
        ) {
            (adView.parent as? ViewGroup)?.removeView(adView)
            // The view is removed from its parent before destroy, so no container keeps a
            // destroyed ad.
            adView.destroy()
            mAdView = null
        }
    }


    /**
     * Declared inner so it can call the enclosing fragment's onLocationUpdated. Each instance
     * therefore holds a reference to that fragment.
     */
    inner class LocationListeningCallback : LocationEngineCallback<LocationEngineResult> {
        /**
         * Failures are only logged. The fragment gets no callback and Constants.lastKnownLocation
         * keeps its old value.
         */
        override fun onFailure(exception: java.lang.Exception) {
            Log.d("TAG", "lastLocation: $exception")

        }

        @SuppressLint("RestrictedApi")
        override fun onSuccess(result: LocationEngineResult) {

            // Results without a location are ignored, so onLocationUpdated only ever sees a
            // non-null value.
            val lastLocation = result.lastLocation
            Log.d("TAG", "lastLocation: ${result.lastLocation}")
            if (lastLocation != null) {
                // The global is updated before the subclass is notified, so code reading Constants
                // from inside onLocationUpdated sees the new fix.
                Constants.lastKnownLocation = lastLocation
                onLocationUpdated(lastLocation)
            }

        }
    }

    /**
     * No explanation is shown to the user, and the permission request goes ahead as usual.
     */
    override fun onExplanationNeeded(permissionsToExplain: MutableList<String>?) {}

    /**
     * A denial leaves the engine null, and this class does not ask again.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            initializeLocationEngine()
        }
    }

    /**
     * Picks the best engine for the device and builds a high-accuracy request with a 1000 ms
     * interval and a 5000 ms maximum batch wait. Without fine or coarse permission it returns
     * after creating them but before registering anything. Updates arrive on the calling thread's
     * looper, which is the main looper when called from onCreate.
     */
    @SuppressLint("MissingPermission")
    private fun initializeLocationEngine() {
        mContext?.let { ctx ->
            locationEngine = LocationEngineProvider.getBestLocationEngine(ctx)
            request = LocationEngineRequest.Builder(DEFAULT_INTERVAL_IN_MILLISECONDS)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setMaxWaitTime(DEFAULT_MAX_WAIT_TIME).build()
            if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    ctx,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            // After onDetach the callback is null, so a late permission result returns here
            // instead of failing on the !! below.
            if (request == null || callback == null) return

            locationEngine?.requestLocationUpdates(request!!, callback!!, Looper.myLooper())
            locationEngine?.getLastLocation(callback!!)
        }
    }

    /**
     * Stops updates whenever the fragment leaves the screen. Nothing in this class registers them
     * again on onStart; only addLocationCallbacks does.
     */
    override fun onStop() {
        super.onStop()
        removeLocationCallback()
    }

    /**
     * Does nothing when there is no engine or callback, for example before permission was granted.
     */
    fun removeLocationCallback() {
        if (locationEngine != null && callback != null && locationEngine != null) {
            locationEngine?.removeLocationUpdates(callback!!)
        }
    }

    /**
     * Exceptions such as ActivityNotFoundException, thrown when no settings screen handles the
     * action, are caught and printed, so the dialog button cannot crash the app.
     */
    private fun openWifiSettings() {
        try {
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
