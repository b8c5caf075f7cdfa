/*
 * The launch screen checks that the app was installed from Google Play, then collects network
 * state, stored flags and consent before fetching remote configuration and maybe showing an
 * app-open ad, and finally routes to onboarding, language, permission or home screens. When the
 * app was not installed from Play, onCreate shows only a blocking safety dialog. Otherwise
 * initData registers a default-network callback that writes mutableNetwork, and each change to 1
 * runs init. For non-premium users, init goes through the consent flow; for premium users it goes
 * straight to fetchRemoteData. Once the companion fetchRemoteData flow leaves -1, loadAppOpenAd
 * runs. The companion's static handlers receive the screen explicitly and are wired to listener
 * objects, while isAlreadyShows and activityStatus coordinate dialogs and ad timing across
 * lifecycle callbacks.
 */
package com.dratara.satellite.map.navigation.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.AddTrace
import com.google.firebase.perf.metrics.Trace
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.admob.FireConfigs
import com.dratara.satellite.map.navigation.ads.AnalyticsHelper
import com.dratara.satellite.map.navigation.ads.AppOpenSplash
import com.dratara.satellite.map.navigation.ads.NativeOnBoardingPreload
import com.dratara.satellite.map.navigation.ads.NativeOnBoardingSwipe
import com.dratara.satellite.map.navigation.in_app_update.BillingUtils222
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeMainActivity
import com.dratara.satellite.map.navigation.ui.onboarding.OnBoardingActivity
import com.dratara.satellite.map.navigation.utils.ConnectivityUtils
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.DataUtils
import com.dratara.satellite.map.navigation.utils.ExtensionUtils
import com.dratara.satellite.map.navigation.utils.LocaleHelper
import com.dratara.satellite.map.navigation.utils.SharedPrefUtils
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.ActivityAppOpeningScreenNewBinding
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.InternetDialogBinding
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.SecurityAlertDialogBinding
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppOpeningClickListener
import unnamed.AppOpeningFunction
import unnamed.FactoryFunction0
import unnamed.MultiActionFunction

class AppOpeningScreen : AppCompatActivity() {
    /**
     * Built lazily on first access, which happens in fetchRemoteData, so the config object exists
     * only once a fetch is actually attempted.
     */
    private val remoteConfig by lazy(FactoryFunction0(0) as () -> FireConfigs)
    var splashTimer : CountDownTimer?=null
    internal lateinit var binding: ActivityAppOpeningScreenNewBinding
    private lateinit var connectivityManager: ConnectivityManager
    private var mInterstitialAd: InterstitialAd? = null
    private val TAG = "INTERSTITIALAD"
    /**
     * Guards requestNetwork so only one no-internet dialog exists at a time; the dialog's buttons
     * reset it to false.
     */
    var isAlreadyShows = false
    private var isPaused = false
    var dialog: Dialog? = null
    /**
     * Stays null until the IO read in initData finishes; moveToHome tests == true, so a null value
     * takes the non-onboarding branch.
     */
    private var isFirstTime: Boolean? = null
    /**
     * Read from stored prefs in initData; moveToHome uses it to choose between the permission/home
     * path and the language screen.
     */
    private var isUserStateSet = false
    var consentStatus: Boolean? = null
    var consentInformation: ConsentInformation? = null
    /**
     * Starts at 0, becomes 1 when the default network reports Wi-Fi or cellular transport, and 2
     * after loss. Because StateFlow skips equal values, repeated capability callbacks with 1 emit
     * only once until a loss sets 2.
     */
    val mutableNetwork = MutableStateFlow<Int>(0)
    /**
     * Set before MobileAds.initialize is launched, so the SDK is initialized at most once per
     * activity instance even though both consent callbacks call initializeImaSdk.
     */
    private var isAdsSdkCalled = false
    var adIsShown = false
    /**
     * Posted true in onResume and false in onStop; its observers are cleared in onDestroy.
     */
    private val isActivityPause = MutableLiveData<Boolean>()
    companion object {
        // Shared across instances: set true in onResume and false in onStop. handleAppOpenAdLoaded
        // reads it to decide whether to show a loaded ad now or leave it for onResume.
        var activityStatus = true
        fun getMainActivityContext(): AppOpeningScreen {
            return activityContext ?: AppOpeningScreen()
        }

        var activityContext: AppOpeningScreen? = null
        @get:JvmName("mainActivity")
        val mainActivityContext get() = getMainActivityContext()
        // The value -1 means remote configuration has not been delivered yet; the combine in
        // initData calls loadAppOpenAd for any other value.
        val fetchRemoteData = MutableStateFlow<Int>(-1)

        @JvmStatic
        fun onGetStartedClick(screen: AppOpeningScreen, view: View): Unit? {
            with(screen) {
                if (!Constants.isPremium()) {
                    loadIntersAd()
                } else {
                    moveToHome()
                }
            }
            return Unit
        }

        @JvmStatic
        fun handleAppOpenAdLoaded(screen: AppOpeningScreen, activity: Activity, isAdLoad: Boolean): Unit? {
            with(screen) {
                Log.d("SplashScreenTimer ", "isAdLoaded, " + isAdLoad)
                if (isAdLoad && activityStatus && !isDestroyed && !isFinishing) {
                    AppOpenSplash.showAppOpenAd(activity, AppOpeningFunction(this, 2)::invoke)
                } else if (isAdLoad && !activityStatus && AdsConfig.val_Admob_app_open_on_splash && !isDestroyed && !isFinishing) {
                    Log.d("AppOpenSplash", "loadAppOpenAd: deferred to onResume")
                } else {
                    Log.d("AppOpenSplash", "loadAppOpenAd: " + isAdLoad)
                    onAdDismissedOrFailed()
                }
            }
            return Unit
        }

        @JvmStatic
        fun handleAdCallbackWithBlank(screen: AppOpeningScreen, callback: String): Unit? {
            with(screen) {
                binding.blankScreen.visibility = View.VISIBLE
                if (callback == "AD_DISMISSED" || callback == "AD_FAILED_TO_SHOW") {
                    moveToHome()
                }
                Log.d("AppOpenSplash", "loadAppOpenAd: " + callback)
            }
            return Unit
        }

        @JvmStatic
        fun handleResumeAdCallback(screen: AppOpeningScreen, callback: String): Unit? {
            with(screen) {
                binding.blankScreen.visibility = View.VISIBLE
                if (callback == "AD_DISMISSED" || callback == "AD_FAILED_TO_SHOW") {
                    moveToHome()
                }
            }
            return Unit
        }

        @JvmStatic
        fun onInstallClick(dialog: Dialog, screen: AppOpeningScreen, view: View) {
            with(screen) {
                if (isPlayStoreInstalled()) {
                    openPlayStore()
                } else {
                    Toast.makeText(this, "Google Play Store is not installed.", Toast.LENGTH_SHORT).show()
                }
                dismissAndFinish(dialog)
            }
        }

        @JvmStatic
        fun onDismissSafetyDialogClick(dialog: Dialog, screen: AppOpeningScreen, view: View) = screen.dismissAndFinish(dialog)

        @JvmStatic
        fun openWifiSettingsFromDialog(dialog: Dialog, screen: AppOpeningScreen, view: View) {
            with(screen) {
                isAlreadyShows = false
                try {
                    dialog.cancel()
                    openWifiSettings()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun onNoNetworkRetryClick(dialog: Dialog, screen: AppOpeningScreen, view: View) {
            with(screen) {
                dialog.cancel()
                isAlreadyShows = false
                binding.btnGetStarted.visibility = View.INVISIBLE
                binding.tvLoading.visibility = View.INVISIBLE
                binding.progressBar.visibility = View.INVISIBLE
                moveToHome()
            }
        }

        @JvmStatic
        fun createRemoteConfigDelegate() = FireConfigs()
    }


    /**
     * Only onLost and onCapabilitiesChanged change mutableNetwork; the other overrides just log.
     * connectivityManager must already be assigned, which initData does before calling this.
     */
    private fun checkNetworkConnectivity() {
        myNetworkState = object : NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                Log.d(TAG, "onAvailable: ")
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                mutableNetwork.value = 2
                Log.d(TAG, "onLost: ")
            }

            override fun onUnavailable() {
                super.onUnavailable()
                Log.d(TAG, "onUnavailable: ")
            }

            override fun onLosing(network: Network, maxMsToLive: Int) {
                super.onLosing(network, maxMsToLive)
                Log.d(TAG, "onLosing: $maxMsToLive")
            }

            override fun onCapabilitiesChanged(network: Network,
                                               networkCapabilities: NetworkCapabilities) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                // Example: a Wi-Fi-only network passes the first test; a cellular-only network
                // passes the second; an ethernet-only network passes neither, so nothing is
                // written and the previous state remains.
                var isConnected =
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                if (!isConnected) {
                    isConnected =
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                }
                Log.d(TAG, "onCapabilitiesChanged: $isConnected")
                if (isConnected) {
                    mutableNetwork.value = 1
                }
            }
        }
        // The callback is kept in myNetworkState so onDestroy can unregister the same instance.
        connectivityManager.registerDefaultNetworkCallback((myNetworkState)!!)

    }

    private var myNetworkState: NetworkCallback? = null

    /**
     * finishAffinity closes this activity and the activities below it in the same task, not just
     * the dialog's host.
     */
    private fun dismissAndFinish(dialog: Dialog) {
        dialog.dismiss()
        finishAffinity()
    }

    @SuppressLint("LogNotTimber")
    private fun deviceMd5(s: String): String {
        try {
            val md = MessageDigest.getInstance("MD5")
            md.update(s.toByteArray())
            val bytes = md.digest()
            val sb = StringBuilder()
            for (b in bytes) {
                val sb2 = StringBuilder(Integer.toHexString(b.toInt() and 255))
                while (sb2.length < 2) {
                    sb2.insert(0, "0")
                }
                sb.append(sb2)
            }
            return sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            Log.e("TAG", e.message!!)
            return ""
        }
    }

    /**
     * Can be called from the IO thread (init's premium branch), so the view change is posted to
     * Main. The AdsConfig flags stop duplicate fetches when the consent paths and init both end up
     * here.
     */
    fun fetchRemoteData() {
        Log.d(TAG, "fetchRemoteData: ")
        lifecycleScope.launch(Dispatchers.Main) {
            binding.tvLoading.visibility = View.INVISIBLE
        }
        if (!AdsConfig.areConfigurationFetched && !AdsConfig.configurationFetchedInProgress) {
            remoteConfig.fireConfigurations(this, "AppOpeningScreen")
        }
    }

    // Function to handle premium period asynchronously
    suspend fun init() {
        // The premium lookup runs on IO. The consent path switches to Main because
        // requestConsentInfo updates views, and premium users skip consent and go straight to the
        // remote fetch.
        CoroutineScope(Dispatchers.IO).launch {
            val isPremium = Constants.isPremium()
            if (!isPremium) {
                withContext(Dispatchers.Main) {
                    checkConsentAndStart()
                }
            } else {
                fetchRemoteData()
            }
        }
    }

    @AddTrace(enabled = true, name = "AppOpening_initData")
    private fun initData() {
        val myTrace: Trace = FirebasePerformance.startTrace("AppOpening_initData")
        connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        AnalyticsHelper.customEvent(
            "AppOpening_ScreenEnter",
            "AppOpening_ScreenEnter",
            "ActivityState")
        checkNetworkConnectivity()
        lifecycleScope.launch(Dispatchers.IO) {
            Log.d(TAG, "initData: ")
            // Defaults to true when nothing is stored, so a fresh install is routed to onboarding.
            isFirstTime = SharedPreferences.getBoolean(this@AppOpeningScreen, "SHOW_ONBORDING", true)
            consentStatus = SharedPrefUtils.getConsentStatus(this@AppOpeningScreen)
            isUserStateSet = SharedPrefUtils.getUserState(this@AppOpeningScreen)
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // The collector lives as long as lifecycleScope; each transition of mutableNetwork
            // into 1, such as after a loss and reconnect, calls init again.
            mutableNetwork.collect { state ->
                if (state == 1) {
                    init()
                }
            }
        }
        lifecycleScope.launch {
            // combine emits only after both sources have produced a value, and again whenever
            // either changes. The premium value is discarded, so it acts only as a gate and a
            // re-trigger; loadAppOpenAd itself re-checks premium status.
            combine(
                BillingUtils222.premiumCallback,
                fetchRemoteData
            ) { isPremium, remoteState ->
                Pair(isPremium, remoteState)
            }.collect { (_, remoteState) ->
                // Remote configuration has been fetched
                if (remoteState != -1) {
                    loadAppOpenAd(this@AppOpeningScreen)
                }
            }
        }
        DataUtils.setApplicationContextSingleton(applicationContext)
        with(ExtensionUtils) {
            // The one-click wrapper from ExtensionUtils is used for the Get Started button instead
            // of a plain click listener.
            binding.btnGetStarted.setOnOneClickListener(action = AppOpeningFunction(this@AppOpeningScreen, 0)::invoke)
        }
        myTrace.stop()
    }

    private fun initSplashTimer() {
        Log.d(TAG, "initSplashTimer: ")
    }

    @AddTrace(enabled = true, name = "AppOpening_initializeImaSdk")
    fun initializeImaSdk() {
        val myTrace: Trace = FirebasePerformance.startTrace("AppOpening_initializeImaSdk")
        if (!isAdsSdkCalled && !Constants.isPremium()) {
            isAdsSdkCalled = true
            val applicationContext = applicationContext

            applicationContext?.let {
                CoroutineScope(Dispatchers.IO).launch {
                    MobileAds.initialize(applicationContext)
                }
                Log.e("showBannerSplash", " in initializeImaSdk")
            }
        }
        myTrace.stop()
    }

    /**
     * API 30 and above use getInstallSourceInfo, older levels use the deprecated
     * getInstallerPackageName. If the lookup throws, the value stays an empty string, and a null
     * installer (for example, sideloaded) also fails the comparison, so both cases return false.
     */
    private fun isInstalledFromGooglePlayStore(): Boolean {
        var installerPackageName: String? = ""
        try {
            installerPackageName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // For API level 30 and above
                val installSourceInfo =
                    packageManager.getInstallSourceInfo(packageName)
                installSourceInfo.installingPackageName
            } else {
                // For API levels below 30
                @Suppress("DEPRECATION") val itemInstaller =
                    packageManager.getInstallerPackageName(packageName)
                itemInstaller
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The Play Store's package name identifies a Play install.
        return installerPackageName == "com.android.vending"
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, which is the only
     * way this returns false.
     */
    private fun isPlayStoreInstalled(): Boolean {
        var isInstalled = false
        try {
            packageManager.getPackageInfo("com.android.vending", 0)
            isInstalled = true
        } catch (e: PackageManager.NameNotFoundException) {
            isInstalled = false
        }
        return isInstalled
    }

    private fun openPlayStore() {
        // An https store URL with ACTION_VIEW can be handled by the Play Store app or a browser; a
        // missing handler's exception is caught and printed.
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + this.packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(goToMarket)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun openWifiSettings() {
        try {
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @AddTrace(enabled = true, name = "requestConAppOpening_sentInfo")
    fun requestConsentInfo() {
        val myTrace: Trace = FirebasePerformance.startTrace("requestConAppOpening_sentInfo")
        binding.tvLoading.visibility = View.VISIBLE
        binding.tvLoading.text = resources.getString(R.string.loading_consent_form)
        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        lifecycleScope.launch(Dispatchers.IO) {
            consentInformation = UserMessagingPlatform.getConsentInformation(this@AppOpeningScreen)
            withContext(Dispatchers.Main) {
                consentInformation!!.requestConsentInfoUpdate(this@AppOpeningScreen,
                    params,
                    {
                        if (consentInformation!!.consentStatus == 1 || consentInformation!!.consentStatus == 3) {
                            val isDeviceAllowed = Constants.canShowAds(this@AppOpeningScreen)
                            if (consentInformation!!.canRequestAds() == true || isDeviceAllowed == true) {
                                fetchRemoteData()
                                initializeImaSdk()
                            } else {
                                loadAndShowConsentForm()
                            }
                        } else {
                            loadAndShowConsentForm()
                        }
                    }) { formErrorlistener: FormError? ->
                    val errorMessage =
                        String.format("%s: %s", formErrorlistener!!.errorCode, formErrorlistener.message)
                    Log.e("TAG_1", "ERROR=$errorMessage")
                    fetchRemoteData()
                    initializeImaSdk()
                }
            }
        }
        // Stops right after the launch, so this trace measures only the synchronous setup, not the
        // consent round trip.
        myTrace.stop()
    }

    @AddTrace(enabled = true, name = "loadAndShowConAppOpening_sentForm")
    fun loadAndShowConsentForm() {
        val myTrace: Trace = FirebasePerformance.startTrace("loadAndShowConAppOpening_sentForm")
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { formError ->
            if (formError != null) {
                val errorMessage = String.format("%s: %s", formError.errorCode, formError.message)
                Log.e("TAG_1", "ConsentLoadAndShowError = $errorMessage")
            } else {
                SharedPrefUtils.saveConsentStatus(this, true)
            }
            Log.d(TAG, "loadAndShowConsentForm: ")
            fetchRemoteData()
            if (consentInformation?.canRequestAds() == true) {
                initializeImaSdk()
            } else {
                initializeImaSdk()
            }
        }
        myTrace.stop()
    }


    fun loadAppOpenAd(activity: Activity) {
        // Offline devices skip the ad and navigate at once.
        if (Constants.isInternetConnected(activity)) {
            Log.d(
                "AppOpenSplash",
                "loadAppOpenAd: " + AdsConfig.valAppOpenEnable + " and " + AdsConfig.valAppOpenAdUnitId + " and " + Constants.isPremium())
            // Example: a unit id of only spaces counts as blank, so moveToHome runs even when the
            // app-open ad is enabled.
            if (!AdsConfig.valAppOpenAdUnitId.isBlank() && AdsConfig.valAppOpenEnable && !Constants.isPremium()) {
                AppOpenSplash.loadAppOpenAd(activity, AdsConfig.valAppOpenAdUnitId, MultiActionFunction(0, this, activity)::invoke)
            } else {
                moveToHome()
            }
        } else {
            moveToHome()
        }

    }

    /**
     * With the splash app-open flag on, navigation is automatic. With it off, the Get Started
     * button is revealed so the user moves on through onGetStartedClick. Both branches hide the
     * loading indicators.
     */
    private fun onAdDismissedOrFailed() {
        if (AdsConfig.val_Admob_app_open_on_splash) {
            binding.btnGetStarted.visibility = View.INVISIBLE
            moveToHome()
        } else {
            binding.btnGetStarted.visibility = View.VISIBLE
        }
        binding.progressBar.visibility = View.INVISIBLE
        binding.tvLoading.visibility = View.INVISIBLE
    }

    override fun attachBaseContext(newBase: Context?) {
        if (newBase != null) {
            // The base context is wrapped by LocaleHelper before resources are resolved for this
            // activity.
            super.attachBaseContext(LocaleHelper.onAttach(newBase!!))
        } else {
            super.attachBaseContext(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val trace2 = FirebasePerformance.startTrace("AppOpening_onCreate")
        super.onCreate(savedInstanceState)
        // Returning false releases the system splash on the first frame, so the activity's own
        // layout takes over at once.
        installSplashScreen().setKeepOnScreenCondition {
            return@setKeepOnScreenCondition false
        }
        binding = ActivityAppOpeningScreenNewBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        // The install-source check gates everything: billing, network monitoring and the ad flow
        // start only for Play installs.
        if (isInstalledFromGooglePlayStore()) {
            BillingUtils222.initBilling(this)
            binding.root.post {
                // Posting defers initData until after the current main-thread work, once the
                // content view is set.
                initData()
            }

        } else {
            AnalyticsHelper.customEvent("AppOpening_InstalledFromUnknownSource", "AppOpening_InstalledFromUnknownSource", "fun_onCreate")
            // Hides the splash UI so only the safety dialog is visible.
            binding.root.visibility = View.GONE
            showInstallationSafetyDialog()
        }
        trace2.stop()

    }


    /**
     * myNetworkState is non-null only when initData ran, which is also the only place
     * connectivityManager is assigned, so this check keeps the lateinit from being read
     * uninitialized on the unknown-source path.
     */
    override fun onDestroy() {
        super.onDestroy()
        AnalyticsHelper.customEvent("AppOpening_ExitScreen", "AppOpening_ExitScreen", "moveToHome")
        splashTimer = null
        mInterstitialAd = null
        myNetworkState?.let {
            connectivityManager.unregisterNetworkCallback(it)
        }
        myNetworkState = null
        dialog = null
        isActivityPause.removeObservers(this)
        binding.blankScreen.visibility = View.GONE

    }

    override fun onPause() {
        super.onPause()
        isPaused = true
        // splashTimer is cancelled here so a pending countdown does not fire while the screen is
        // paused.
        splashTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Set before the ad check below, so an ad deferred while stopped can be shown now.
        activityStatus = true
        isActivityPause.postValue(true)
        // The two connectivity checks can both call requestNetwork, but isAlreadyShows lets only
        // the first show a dialog. Both are limited to Play installs so the unknown-source path
        // shows only the safety dialog.
        if (!Constants.isInternetAvailableWithOrWithoutVPN(this)) {
            if (isInstalledFromGooglePlayStore()) {
                requestNetwork()
            }
        }
        if (!Constants.isInternetConnected(this)) {
            if (isInstalledFromGooglePlayStore()) {
                requestNetwork()
            }
        }
        if (AdsConfig.val_Admob_app_open_on_splash) {
            // Shows an app-open ad that finished loading while the screen was stopped.
            if (AppOpenSplash.appOpenAd != null && activityStatus) {
                AppOpenSplash.showAppOpenAd(this, AppOpeningFunction(this, 1)::invoke)
            }
        }

        Log.e("AppOpenSplash", "onResume: ")
    }

    override fun onStop() {
        super.onStop()
        activityStatus = false
        isActivityPause.postValue(false)
    }

    /**
     * Routing: first run goes to onboarding; otherwise a set user state leads to home (if
     * permission was granted) or the permission screen; an unset state leads to the language
     * screen. Only the onboarding and home branches finish this activity, and the analytics event
     * fires only on the non-first-run branch.
     */
    fun moveToHome() {
        if (isFirstTime == true) {
            startActivity(Intent(this, OnBoardingActivity::class.java))
            finish()
        } else {
            if (isUserStateSet) {
                if (SharedPrefUtils.getPermission(this)) {
                    startActivity(Intent(this, HomeMainActivity::class.java))
                    finish()
                } else {
                    startActivity(Intent(this, AllowPermissionActivity::class.java))
                }
            } else {
                startActivity(Intent(this, LanguageSettingActivity::class.java))
            }
            AnalyticsHelper.customEvent("AppOpening_MoveNext", "AppOpening_MoveNext", "moveToHome")
        }
    }

    private fun showInstallationSafetyDialog() {
        // A local binding shadows the activity's binding inside this method.
        val binding = SecurityAlertDialogBinding.inflate(this.layoutInflater)
        val dialog = Dialog(this, R.style.TranslucentDialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        dialog.show()
        // Not cancelable, so back presses and outside taps cannot dismiss it; the user must pick a
        // button.
        dialog.setCancelable(false)
        binding.install.setOnClickListener(AppOpeningClickListener(this, dialog, 1))
        binding.yes.setOnClickListener(AppOpeningClickListener(this, dialog, 2))
    }

    fun requestNetwork() {
        // No dialog while an app-open ad is on screen, while the activity is finishing, or while
        // one is already showing.
        if (AppOpenSplash.isAppOpenShown) return
        if (!isFinishing && !isDestroyed) {
            Log.d(TAG, "requestNetwork: ")
            if (isAlreadyShows) {
                return
            }
            val binding = InternetDialogBinding.inflate(this.layoutInflater)
            dialog = Dialog(this, R.style.TranslucentDialog)
            dialog?.let { dialog ->
                dialog.setContentView(binding.root)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setCancelable(false)
                binding.yes.setOnClickListener(AppOpeningClickListener(this, dialog, 3))
                binding.no.setOnClickListener(AppOpeningClickListener(dialog, this))
                // Marked as showing before show() so a call made during display is rejected; the
                // second finishing check guards against state changing between the two checks.
                isAlreadyShows = true
                if (!isFinishing && !isDestroyed) {
                    dialog.show()
                }
            }
        }
    }


    @AddTrace(enabled = true, name = "AppOpening_loadInterstitialAd")
    fun loadInterstitialAd(app_interstitial_id: String) {
        val trace2 = FirebasePerformance.startTrace("AppOpening_loadInterstitialAd")
        val adRequest: AdRequest = AdRequest.Builder().build()
        AnalyticsHelper.customEvent("AppOpening_Inter_load_req", "AppOpening_Inter_load_req", "Admob")
        InterstitialAd.load(this, app_interstitial_id, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.e("NativeExit", "onAdFailedToLoad $loadAdError")
                mInterstitialAd = null
                AnalyticsHelper.customEvent("AppOpening_Inter_onAdFailedToLoad", "AppOpening_Inter_onAdFailedToLoad", "Admob->code:" + loadAdError.code + ", msg:" + loadAdError.message)
                moveToHome()
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
                AnalyticsHelper.customEvent("AppOpening_Inter_onAdLoaded", "AppOpening_Inter_onAdLoaded", "Admob")
                showInterstital()
                Log.e("NativeExit", "onAdLoaded")
            }
        })
        trace2.stop()
    }


    @AddTrace(enabled = true, name = "AppOpening_showInterstitial()")
    private fun showInterstital() {
        val myTrace: Trace? = FirebasePerformance.startTrace("AppOpening_showInterstitial()")
        mInterstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
            override fun onAdClicked() {
                super.onAdClicked()
                // Called when a click is recorded for an ad.
                Constants.ad_click_count += 1

                Log.d("NativeExit", "onAdClicked: " + Constants.ad_click_count)
                AnalyticsHelper.customEvent("AppOpening_Inter_onAdClicked", "AppOpening_Inter_onAdClicked", "Admob")
            }

            override fun onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.

                Log.e("NativeExit", "The ad was dismissed.")
                if (isFirstTime == true) {
                    NativeOnBoardingPreload.preloadNativeAd(this@AppOpeningScreen, AdsConfig.val_admob_ad_unit_native_onboarding_id)
                    NativeOnBoardingSwipe.preloadNativeAd(this@AppOpeningScreen, AdsConfig.val_Admob_Native_Swipe_ID)
                }
                moveToHome()
                AnalyticsHelper.customEvent("AppOpening_Inter_onAdDismissed", "AppOpening_Inter_onAdDismissed", "Admob")
            }

            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                Log.e("NativeExit", "The ad failed to show.")

                AnalyticsHelper.customEvent("AppOpening_Inter_onAdFailedToShow", "AppOpening_Inter_onAdFailedToShow", "Admob->code:" + p0.code + ",msg:" + p0.message)
                if (isFirstTime == true) {
                    NativeOnBoardingPreload.preloadNativeAd(this@AppOpeningScreen, AdsConfig.val_admob_ad_unit_native_onboarding_id)
                    NativeOnBoardingSwipe.preloadNativeAd(this@AppOpeningScreen, AdsConfig.val_Admob_Native_Swipe_ID)
                }
                moveToHome()
                binding.loading.loadingAdLayout.visibility = View.GONE
            }

            override fun onAdImpression() {
                super.onAdImpression()
                // Called when an impression is recorded for an ad.

                AnalyticsHelper.customEvent("AppOpening_Inter_onAdImpression", "AppOpening_Inter_onAdImpression", "Admob")

            }

            override fun onAdShowedFullScreenContent() {
                // The reference is dropped once shown, and the blank overlay hides the splash UI
                // while the ad covers it.
                mInterstitialAd = null
                binding.blankScreen.visibility = View.VISIBLE

                Log.e("NativeExit", "The ad was shown.")
            }
        }
        mInterstitialAd?.show(this)
        myTrace?.stop()
    }



    /**
     * The enable flag defaults to true and the unit id comes from stored prefs. A disabled flag or
     * a missing or empty id navigates directly. The network check runs on IO, and both the ad load
     * and the dialog switch back to Main.
     */
    private fun loadIntersAd() {
        AnalyticsHelper.customEvent("AppOpening_get_started_clicked", "AppOpening_get_started_clicked", "Button")
        val admobInterstitialSplashEnable = SharedPreferences.getBoolean(this, AdsConfig.keyAdmobInterstitialSplashEnabled, true)
        val admobInterstitialSplashID = SharedPreferences.getString(this, AdsConfig.keyAdmobInterstitialSplashAdUnitId)
        if (admobInterstitialSplashEnable && admobInterstitialSplashID != null && admobInterstitialSplashID.isNotEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                if (ConnectivityUtils.isNetworkConnected(this@AppOpeningScreen)) {
                    // network connection is available
                    withContext(Dispatchers.Main) {
                        loadInterstitialAd(admobInterstitialSplashID)
                    }

                    AnalyticsHelper.customEvent("AppOpening_with_network", "AppOpening_with_network", "ActivityState")
                } else {
                    AnalyticsHelper.customEvent("AppOpening_no_network", "AppOpening_no_network", "ActivityState")
                    withContext(Dispatchers.Main) {
                        // Offline, the user gets the network dialog instead of navigation; its
                        // retry button then calls moveToHome.
                        requestNetwork()
                    }
                }

            }

        } else {
            AnalyticsHelper.customEvent("AppOpening_admob_interstitial_remote", "AppOpening_admob_interstitial_remote", "Admob->enable:$admobInterstitialSplashEnable" + "unit:$admobInterstitialSplashID")
            moveToHome()
        }
    }
}
