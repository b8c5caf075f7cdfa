/*
 * Runs the home dashboard screen: a four-column grid of items, a navigation drawer, a language
 * button, and dialogs for rating, sharing, privacy, location, network and app exit. onCreateView
 * inflates the binding, and onViewCreated wires the drawer, grid and buttons, preloads nearby
 * places through the shared view model and watches the native-ad load flag. onResume registers a
 * connectivity receiver, which onPause unregisters, and starts a remote-config fetch. A grid tap
 * passes an overlay check, then network and location checks, before openDashboardItem runs.
 * showInterstitialAd then either shows an on-demand interstitial and hands its result to
 * InterstitialAdResultHandler, or navigates straight to the destination. Several paths rebind
 * adapter position 9 together with the class-level back-press flag in myCustomDashBoardAdapter.
 */
package com.dratara.satellite.map.navigation.ui.dashboard

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.admob.FireConfigs
import com.dratara.satellite.map.navigation.admob.NetworkReceiver
import com.dratara.satellite.map.navigation.admob.RemoteConfigCallback
import com.dratara.satellite.map.navigation.ads.AnalyticsHelper
import com.dratara.satellite.map.navigation.ads.CustomAnalytics
import com.dratara.satellite.map.navigation.ads.InterstitialOnDemandAdManager
import com.dratara.satellite.map.navigation.ads.NativeExit
import com.dratara.satellite.map.navigation.ads.NativeHelper
import com.dratara.satellite.map.navigation.ads.NativeMain
import com.dratara.satellite.map.navigation.ads.OnBackPressedListenerHideAd
import com.dratara.satellite.map.navigation.constants.Extentions.setOnOneClickListener
import com.dratara.satellite.map.navigation.database.NorveRaViewModel
import com.dratara.satellite.map.navigation.in_app_update.InAppUpdateManager
import com.dratara.satellite.map.navigation.ui.LanguageSettingActivity
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeMainActivity
import com.dratara.satellite.map.navigation.ui.shared.SharedViewModel
import com.dratara.satellite.map.navigation.utils.ConnectivityUtils
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.LocaleUtils
import com.dratara.satellite.map.navigation.utils.RateDialog
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.dratara.satellite.map.navigation.utils.showShortToast
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentHomeDashBoardBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ReceiverHelper
import kotlin.system.exitProcess

/**
 * Serves as its own back-press ad listener, NetworkReceiver callback and remote-config callback.
 * Its methods share homeBinding, which is null outside the view lifecycle. They also share the
 * exit dialog in mDialog, the rating dialog in rateUsDialog and the isDialogAlreadyShows flag.
 */
class HomeDashBoardFragment : Fragment(), OnBackPressedListenerHideAd,
    NetworkReceiver.NetworkChangeCallback, RemoteConfigCallback {

    /**
     * Holds the exit dialog built by appExitWithAd, so dismissDialog can close it; each call to
     * appExitWithAd replaces it.
     */
    private var mDialog: Dialog? = null

    /**
     * Lazy because requireActivity() throws before the fragment is attached; it is first used in
     * onViewCreated, when an activity is present.
     */
    private val inAppUpdateManager: InAppUpdateManager by lazy {
        InAppUpdateManager(requireActivity(), UPDATE_REQUEST_CODE)
    }

    /**
     * Comes from activityViewModels, so the instance is scoped to the host activity and shared
     * with the other fragments of that activity.
     */
    internal val databaseViewModel: NorveRaViewModel by activityViewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Created on first use, which is the fetch in onResume or in onNetworkChanged.
     */
    private val remoteConfig by lazy { FireConfigs() }
    private var rateUsDialog: Dialog? = null

    /**
     * Built from the activity on first access; if there is no activity at that moment, lazy caches
     * null and every later use is skipped through ?.
     */
    private val homeAdapter by lazy {
        activity?.let { myCustomDashBoardAdapter(it) }
    }

    private val myNativeReloader = MyNativeReloader()

    /**
     * Set to true when appExitWithAd opens its dialog and reset by that dialog's No button; its
     * Yes button exits the process without resetting it.
     */
    var isDialogAlreadyShows = false

    /**
     * Non-null only between onCreateView and onDestroyView; every access goes through ?. or let,
     * so callbacks that arrive after the view is gone do nothing.
     */
    private var homeBinding: FragmentHomeDashBoardBinding? = null

    /**
     * Created in onViewCreated, registered in onResume and unregistered in onPause, so broadcasts
     * reach onNetworkChanged only while the fragment is resumed.
     */
    private var networkReceiver: NetworkReceiver? = null


    /**
     * Runs after onCreateView, so homeBinding is already set for the setup calls and
     * viewLifecycleOwner is available to adobserver.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Register network callback
        networkReceiver = NetworkReceiver().apply {
            // Routes the receiver's connectivity reports back into onNetworkChanged on this
            // fragment.
            setCallback(this@HomeDashBoardFragment)
        }

        // In-App Update
        inAppUpdateManager.registerListener()
        // The listener registered just above is released in onDestroy through unregisterListener.
        inAppUpdateManager.checkForAppUpdate()

        setupLayout()
        setupDrawerOption()
        setupRV()
        initBinding()
        // preload the nearby places list
        preLoadData()
        adobserver()

    }

    /**
     * Only logs the flag that FireConfigs reports; no dashboard state changes here.
     */
    override fun onConfigFetched(valmainNativeTimerState: Boolean) {
        Log.d("nativeloadCalls", "onConfigFetched: $valmainNativeTimerState")
    }

    private fun adobserver() {
        // The observer is bound to viewLifecycleOwner, so it stops with the view; each true value
        // rebinds adapter position 9, and false values are ignored.
        NativeMain.isAdLoaded.observe(viewLifecycleOwner) { isLoaded ->
            if (isLoaded) {
                homeAdapter?.notifyItemChanged(9)
            }
        }
    }

    // region Lifecycle Overrides

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        homeBinding = FragmentHomeDashBoardBinding.inflate(inflater, container, false)
        return homeBinding?.root
    }

    override fun onResume() {
        super.onResume()
        Log.d(
            "adclickpref",
            "onResume: ${SharedPreferences.getAdClickCount(requireContext(), "mAdClickPref")}"
        )
        // CONNECTIVITY_ACTION is the system's network-change broadcast; the receiver is registered
        // on every resume and matched by the unregister in onPause.
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // From API 34 the platform requires a receiver registered at runtime to say whether it is
        // exported, so those versions register through ReceiverHelper.registerExported and older ones call
        // registerReceiver directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            context?.let { ReceiverHelper.registerExported(it, networkReceiver, intentFilter) }
        } else {
            context?.registerReceiver(networkReceiver, intentFilter)
        }
        // Set to true on every resume; showInterstitialAd sets it to false before it tries to load
        // an ad.
        InterstitialOnDemandAdManager.isExitShowNotShowInterstitial = true
        // Both overlays are cleared on resume, because grid taps, the drawer icon and the language
        // button are all ignored while blankScreenhome is visible.
        homeBinding?.blankScreenhome?.visibility = View.GONE
        homeBinding?.blankScreen?.visibility = View.GONE
        // Each resume counts one visit toward the rate prompt.
        showRateUsAfterCountEnd()

        // Launched in a new CoroutineScope instead of lifecycleScope, so it is not cancelled with
        // the fragment; context is read inside the coroutine, so a fragment that is already
        // detached skips the fetch. onNetworkChanged passes "Broadcast" instead of "DASHBOARD".
        CoroutineScope(Dispatchers.IO).launch {
            context?.let {
                remoteConfig.fireConfigurations(it, "DASHBOARD", this@HomeDashBoardFragment)
            }
        }


    }


    /**
     * Unregistering here balances the registration in onResume; unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    override fun onPause() {
        inAppUpdateManager.onPause()
        super.onPause()
        context?.unregisterReceiver(networkReceiver)
    }

    /**
     * Pairs with registerListener in onViewCreated.
     */
    override fun onDestroy() {
        inAppUpdateManager.unregisterListener()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        homeBinding?.blankScreenhome?.visibility = View.GONE
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // itself may stay on the back stack.
        homeBinding = null
    }
    // endregion

    // region Setup Methods
    private fun preLoadData() {
        // Context is captured before the launch, and the load runs on Dispatchers.IO inside
        // lifecycleScope, so it is cancelled when the fragment is destroyed.
        context?.let {
            lifecycleScope.launch(Dispatchers.IO) {
                sharedViewModel.loadNearbyPlacesList(it)
            }
        }
    }

    /**
     * Makes the toolbar the activity's action bar, makes navigationView selections only close the
     * drawer, and installs a drawer toggle that slides the main content with the drawer.
     */
    private fun setupLayout() {
        Log.e("TAG", "setupLayout Toolbar")
        homeBinding?.let { binding ->
            (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)

            // Any item of navigationView just closes the drawers and returns true to mark the
            // event handled; the buttons in setupDrawerOption carry the real actions.
            binding.navigationView.setNavigationItemSelectedListener {
                binding.drawerLayout.closeDrawers()
                true
            }

            // Drawer toggle
            val actionBarDrawerToggle =
                object : ActionBarDrawerToggle(
                    requireActivity(),  /* host Activity */
                    binding.drawerLayout,  /* DrawerLayout object */
                    binding.toolbar,  /* toolbar widget */
                    R.string.content_description_open_drawer,  /* "open drawer" description for accessibility */
                    R.string.content_description_close_drawer /* "close drawer" description for accessibility */
                ) {

                    // The title is cleared on both close and open, so the toolbar never shows text
                    // after the drawer moves.
                    override fun onDrawerClosed(drawerView: View) {
                        (activity as AppCompatActivity?)?.supportActionBar?.setTitle("")
                        super.onDrawerClosed(drawerView)
                    }

                    override fun onDrawerOpened(drawerView: View) {
                        (activity as AppCompatActivity?)?.supportActionBar?.setTitle("")
                        super.onDrawerOpened(drawerView)
                    }

                    // Shifts mainView by slideOffset times the drawer width; for example, a 300 px
                    // drawer at offset 0.5 moves the content 150 px. For the locale languages ur,
                    // ar and fa the shift is negated, because a START drawer opens from the right
                    // in a right-to-left layout.
                    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                        super.onDrawerSlide(drawerView, slideOffset)

                        val locale = LocaleUtils.locale
                        context?.let {
                            val isRtl =
                                locale?.language == "ur" || locale?.language == "ar" || locale?.language == "fa"
                            if (isRtl) {
                                binding.mainView.translationX = slideOffset * drawerView.width * -1
                            } else {
                                binding.mainView.translationX = slideOffset * drawerView.width
                            }
                        }
                        // Bringing the drawer to the front and requesting layout keeps it drawn
                        // above the translated content.
                        binding.drawerLayout.bringChildToFront(drawerView)
                        binding.drawerLayout.requestLayout()
                    }
                }

            binding.drawerLayout.addDrawerListener(actionBarDrawerToggle)
            // With the built-in indicator off, the ic_menu icon is used instead, and its clicks go
            // to setToolbarNavigationClickListener rather than to the toggle's default handling.
            actionBarDrawerToggle.isDrawerIndicatorEnabled = false
            actionBarDrawerToggle.setHomeAsUpIndicator(R.drawable.ic_menu)
            actionBarDrawerToggle.setToolbarNavigationClickListener {
                // The drawer opens only when neither the interstitial loading overlay nor
                // blankScreenhome is visible; the grid and the language button use the same check.
                if (binding.interstitialAdLoading.root.visibility != View.VISIBLE && binding.blankScreenhome.visibility != View.VISIBLE) {
                    binding.drawerLayout.openDrawer(GravityCompat.START)
                }
            }
        }
    }

    /**
     * Each drawer button closes the drawer before it acts. The Rate button is hidden at setup when
     * RateDialog already records a rating.
     */
    private fun setupDrawerOption() {
        homeBinding?.let { binding ->
            binding.navigation.apply {
                val isRated = context?.let { RateDialog.getRated(it) } ?: false
                if (isRated) {
                    btnDrawerRate.visibility = View.GONE
                }
                btnDrawerHome.setOnClickListener {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                }
                btnDrawerRate.setOnClickListener {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    rateUs()
                }
                btnDrawerShare.setOnClickListener {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    shareApp()
                }
                btnDrawerPrivacy.setOnClickListener {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    privacyPolicy()
                }
                // Exit uses the setOnOneClickListener extension with 300L, closes every drawer and
                // then shows the plain confirmation from appExit.
                btnDrawerExit.setOnOneClickListener(300L) {
                    binding.drawerLayout.closeDrawers()
                    appExit()
                }
            }
        }
    }

    /**
     * The grid has four spans, and DashboardSpanSizeLookup decides how many of them each position
     * takes. Items come from dashboarditemlist built with the application context.
     */
    private fun setupRV() {
        context?.let { context ->

            val layoutManager = GridLayoutManager(context, 4)
            layoutManager.spanSizeLookup = DashboardSpanSizeLookup()
            homeBinding?.rvDashboard?.layoutManager = layoutManager
            homeBinding?.rvDashboard?.adapter = homeAdapter
            homeAdapter?.setItemList(dashboarditemlist.getDashboardItems(context.applicationContext))
            // Every tap sends analytics first, even a tap that is then ignored. After that it runs
            // the overlay check, the requestNetwork dialog when offline and the handleLocationGps
            // dialog when location is off. openDashboardItem is reached only if the nav controller
            // is still on this fragment, so a tap that lands after navigation has left does
            // nothing.
            homeAdapter?.setOnClickListener { item ->
                CustomAnalytics.sendAnalytics(requireContext(), item.tag)
                val binding = homeBinding
                if (binding != null && binding.interstitialAdLoading.root.visibility != View.VISIBLE && binding.blankScreenhome.visibility != View.VISIBLE) {
                    Log.d("homeBinding", "setupRV: ifff")
                    if (hasNetworkNotConnection()) {
                        requestNetwork()
                    } else {
                        if (!ConnectivityUtils.isLocationEnabled(context)) {
                            handleLocationGps()
                        } else {
                            findNavController().currentDestination?.let { destination ->
                                if (destination.id == R.id.homeDashBoardFragment) {
                                    // Runs on Dispatchers.IO within lifecycleScope and passes this
                                    // fragment and the item's interstitial flag.
                                    lifecycleScope.launch(Dispatchers.IO) {
                                        openDashboardItem(
                                            item.fragmentId, this@HomeDashBoardFragment,
                                            item.isInterstitialEnable
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The language button opens LanguageSettingActivity, under the same overlay check as the grid.
     */
    private fun initBinding() {
        homeBinding?.let { binding ->
            binding.btnLanguages.setOnClickListener {
                if (binding.interstitialAdLoading.root.visibility != View.VISIBLE && binding.blankScreenhome.visibility != View.VISIBLE) {
                    context?.let {
                        startActivity(Intent(it, LanguageSettingActivity::class.java))
                    }
                }
            }
        }
    }
//endregion

    // region Actions
    private fun hasNetworkNotConnection(): Boolean {
        // Returns true for offline: activeNetworkInfo is null when the system has no default
        // network.
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo == null
    }

    /**
     * Builds a plain-text share chooser whose message ends with the store listing address, formed
     * from this app's package name.
     */
    private fun shareApp() {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "GPS Satellite Map and Navigation")
        val shareMessage =
            "\n" + "Highly recommend you this application" + "\n" + "\n" + "\n" + "https://play.google.com/store/apps/details?id=" + context?.packageName
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        startActivity(Intent.createChooser(sendIntent, "choose one"))
    }

    /**
     * Asks for confirmation before opening the policy in a browser; the dialog cannot be
     * cancelled, so the user must pick Yes or No.
     */
    private fun privacyPolicy() {
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setTitle(resources.getString(R.string.privacy))
        builder.setMessage(resources.getString(R.string.msg_privacy))
        builder.setPositiveButton(getString(R.string.yes)) { dialog12, _ ->
            requireActivity().runOnUiThread {
                // Opening the policy and dismissing the dialog are posted to the UI thread of the
                // host activity.
                requestPrivacyPolicy()
                dialog12.dismiss()
            }
        }
        builder.setNegativeButton(getString(R.string.no)) { _, _ -> }
        builder.create().show()
    }

    private fun requestPrivacyPolicy() {
        // If the view intent cannot start, for example with ActivityNotFoundException when no
        // browser exists, the user gets a toast and the app does not crash.
        try {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/home"))
            )
        } catch (e: Exception) {
            Toast.makeText(
                context,
                getString(R.string.privacy_policy_not_loading),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun handleLocationGps() {
        context?.let { context ->
            val builder1 = AlertDialog.Builder(context)
            builder1.setCancelable(true)
            builder1.setTitle(resources.getString(R.string.error1))
            builder1.setMessage(resources.getString(R.string.setting_msg))
            // The Settings button opens the location source settings only when some activity
            // resolves that intent; otherwise it shows a short toast.
            builder1.setPositiveButton(getString(R.string.sett)) { dialog, which ->
                dialog.cancel()
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                if (intent.resolveActivity(context.packageManager) != null) {
                    startActivity(intent)
                } else {
                    showShortToast("Please enable location in settings")
                }
            }
            builder1.setNegativeButton(
                getString(R.string.cancel)
            ) { _, _ -> /*Nothing*/ }
            val alert11 = builder1.create()
            alert11.show()
        }
    }

    private fun requestNetwork() {
        // Builds the dialog only while the fragment is attached. setCancelable is called twice,
        // and the later false wins, so back presses and outside touches do not close it.
        if (context != null && isAdded) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
            builder.setTitle(getString(R.string.internet_disable))
            builder.setCancelable(true)
            builder.setPositiveButton(
                getString(R.string.open_setting)
            ) { _, _ ->
                try {
                    // Failures while opening the settings are printed and do not propagate out of
                    // the click handler.
                    openWifiSettings()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            builder.setNegativeButton(
                getString(R.string.cancel)
            ) { _, _ -> }
            builder.setCancelable(false)
            builder.show()
        }
    }
    private fun openWifiSettings() {
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //endregion
    internal fun appExit() {
        // On Yes, logs the ad-click count, finishes the activity and its affinity, then ends the
        // process with exitProcess(1); No only cancels the dialog.
        val exit = AlertDialog.Builder(context)
        exit.setMessage(R.string.do_you_want_to_exit).setTitle(R.string.exit).setCancelable(false)
            .setPositiveButton(R.string.yes) { _: DialogInterface?, _: Int ->
                AnalyticsHelper.logEvent(
                    "ad_clicked_Count",
                    Constants.ad_click_count.toString(),
                    "control_ctr"
                )
                requireActivity().finish()
                ActivityCompat.finishAffinity(requireActivity())
                exitProcess(1)
            }.setNegativeButton(R.string.no) { dialog: DialogInterface, _: Int -> dialog.cancel() }
        val alert = exit.create()
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alert.show()
    }

    internal fun appExitWithAd() {
        // Before the dialog opens, it sets the back-press flag, marks isDialogAlreadyShows and
        // rebinds position 9; the No button reverses all three before dismissing.
        myCustomDashBoardAdapter.setBackPressClick(true)
        isDialogAlreadyShows = true
        homeAdapter?.notifyItemChanged(9)
        mDialog = context?.let { Dialog(it) }
        mDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog?.setCancelable(false)
        mDialog?.setContentView(R.layout.exit_app_new)
        val flAdPlaceholder = mDialog?.findViewById<FrameLayout>(R.id.flAdPlaceholder)
        val loadingLay = mDialog?.findViewById<FrameLayout>(R.id.loading_lay)
        val textViewProgress = mDialog?.findViewById<TextView>(R.id.progressBar)
        val yesButton = mDialog?.findViewById<View>(R.id.yes)
        val noButton = mDialog?.findViewById<View>(R.id.no)
        noButton?.setOnClickListener {
            myCustomDashBoardAdapter.setBackPressClick(false)
            isDialogAlreadyShows = false
            homeAdapter?.notifyItemChanged(9)
            dismissDialog()
        }

        // Stays null when there is no context, and in that case NativeExit receives a null unit
        // id.
        var nativeAd:String?=null
        context?.let {
             nativeAd = SharedPreferences.getString(it, AdsConfig.keyAdmobNativeExitAdUnitId)
        }

        // Requests the exit native ad into flAdPlaceholder with the "Exit" label, but only if the
        // layout provides that placeholder.
        flAdPlaceholder?.let { adPlaceHolder ->
            NativeExit.requestNativeAd(
                requireActivity(),
                adPlaceHolder, nativeAd, "Exit"
            )
        }

        textViewProgress?.visibility = View.VISIBLE
        // Yes starts INVISIBLE and is handed, with the progress text, to ExitCountDownTimer.
        yesButton?.visibility = View.INVISIBLE
        val timer = ExitCountDownTimer(textViewProgress, yesButton)
        timer.start()
        Log.d("exitDialogHandler", "appExitWithAd: ")
        // Yes clears the back-press flag, logs the ad-click count and dismisses the dialog, then
        // finishes the activity and ends the process.
        yesButton?.setOnClickListener {
            myCustomDashBoardAdapter.setBackPressClick(false)
            AnalyticsHelper.logEvent(
                "ad_clicked_Count",
                Constants.ad_click_count.toString(),
                "control_ctr"
            )
            dismissDialog()
            activity?.finish()
            exitProcess(1)
        }
        // The width is set after setContentView and before show, so the dialog spans the screen
        // width while its height wraps the content.
        mDialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        mDialog?.show()
    }

    private fun dismissDialog() {
        // Dismisses only a showing dialog, so a second call, or a call before appExitWithAd has
        // run, does nothing.
        if (mDialog != null && mDialog!!.isShowing) {
            mDialog?.dismiss()
        }
    }


    // region utility - Interstitial Ad
    internal fun showInterstitialAd(fragmentId: Int) {
        // Does nothing without a binding. Any exception, for example from navigate with an unknown
        // destination id, is printed and not rethrown.
        homeBinding?.let { binding ->
           try {
               InterstitialOnDemandAdManager.isExitShowNotShowInterstitial = false

               val isInterstitialEnabled = context?.let {
                   SharedPreferences.getBoolean(it, AdsConfig.keyAdmobInterstitialEnabled)
               }
               // isInterstitialEnabled is null when there is no context, and null == true is
               // false, so that case navigates directly without an ad.
               if (isInterstitialEnabled == true && !HomeMainActivity.isExitDialogShowing) {
                   val activity = getActivity()
                   if (activity != null) {
                       InterstitialOnDemandAdManager.loadAndShowInterstitial(
                           activity,
                           binding.blankScreen,
                           binding.interstitialAdLoading.progressBar,
                           binding.interstitialAdLoading.txtLoading,
                       ) {
                           // Builds a handler from the binding, this fragment and the target id,
                           // and invokes it with the ad manager's result.
                           InterstitialAdResultHandler(binding, this, fragmentId)(it)
                       }
                   }
               } else {
                   // Navigates only while this fragment is still the current destination, which
                   // blocks a second navigation if one has already happened.
                   findNavController().currentDestination?.let { destination ->
                       if (destination.id == R.id.homeDashBoardFragment) {
                           findNavController().navigate(fragmentId)
                       }
                   }
               }
               // Toggled on every call, whichever branch ran; three calls starting from false
               // leave it true, false, then true.
               InterstitialOnDemandAdManager.nextAdShow = !InterstitialOnDemandAdManager.nextAdShow
           }catch (e: Exception) {
                e.printStackTrace()
           }
        }
    }
// endregion

    // region Rate Us
    private fun showRateUsAfterCountEnd() {
        try {
            Log.e(
                "onResumed",
                "onResumed - TAG counts = " + RateDialog.currentCount
            )

            // Does nothing once the app is rated. Otherwise, with currentCount 0 and showOn 3,
            // resumes 1 to 3 raise the count to 3, and resume 4 finds it equal, resets it to 0 and
            // shows the dialog.
            context?.let { context ->
                if (!RateDialog.getRated(context)) {
                    if (!RateDialog.getRated(context)) {
                        if (RateDialog.currentCount == RateDialog.showOn) {
                            RateDialog.currentCount = 0
                            rateUs()
                        } else {
                            RateDialog.currentCount = RateDialog.currentCount + 1
                        }
                    } else {
                        homeBinding?.navigation?.btnDrawerRate?.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun rateUs() {
        Log.d("onResumed", "rateUs: ")
        // Builds a non-cancelable dialog_rating dialog with a transparent window background, so
        // only the layout's own shape shows.
        rateUsDialog = context?.let { Dialog(it) }
        rateUsDialog?.setContentView(R.layout.dialog_rating)
        rateUsDialog?.setCancelable(false)
        rateUsDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val ratingBar =
            rateUsDialog?.findViewById<RatingBar>(R.id.dialog_rating_rating_bar) as RatingBar
        val btnNo = rateUsDialog?.findViewById<Button>(R.id.btnNo)

        // Reacts only to user input, so changes made in code are ignored.
        ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, stars, fromUser ->
                if (fromUser) {
                    // For 4 stars or more, for example 4.5, the store listing opens and the rating
                    // is recorded only if startActivity succeeded. For fewer, for example 3.5, the
                    // user gets a thanks toast and the rating is recorded. Both paths dismiss the
                    // dialog and hide the drawer's Rate button.
                    if (stars >= 4) {
                        val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + context?.packageName)
                        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                        try {
                            startActivity(goToMarket)
                            context?.let { RateDialog.setRated(it, true) }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        rateUsDialog?.dismiss()
                    } else {
                        showShortToast(getString(R.string.str_thank_you_for_feeback))
                        context?.let { RateDialog.setRated(it, true) }
                        rateUsDialog?.dismiss()
                    }
                    homeBinding?.navigation?.btnDrawerRate?.visibility = View.GONE
                }
            }
        // No only dismisses the dialog and records no rating, so the resume counter keeps bringing
        // the prompt back.
        btnNo?.setOnClickListener { rateUsDialog?.dismiss() }
        rateUsDialog?.show()
    }

//endregion


    // region App Update
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result reaches the update manager with its request code and result code.
        inAppUpdateManager.handleActivityResult(requestCode, resultCode)
    }
    // endregion


    override fun onBackPressedHideAd(hide: Boolean) {
        // With true, sets the back-press flag and rebinds position 9. With false, clears the flag,
        // sets NativeHelper.isNativeRequested and rebinds the same position.
        if (hide) {
            myCustomDashBoardAdapter.setBackPressClick(true)
            homeAdapter?.notifyItemChanged(9)
        } else {
            myCustomDashBoardAdapter.setBackPressClick(false)
            NativeHelper.isNativeRequested = true
            homeAdapter?.notifyItemChanged(9)
        }

    }


    override fun onNetworkChanged(status: Boolean) {
        Log.d("NativeMain", "onNetworkChanged: " + status + "and " + NativeMain.isMainNativeLoad)

        // Only a connected status does anything. It starts a remote-config fetch on Dispatchers.IO
        // when AdsConfig.areConfigurationFetched is still false, then rebinds position 9. A
        // disconnected status is only logged.
        if (status) {
            if (!AdsConfig.areConfigurationFetched) {
                lifecycleScope.launch(Dispatchers.IO) {
                    context?.let {
                        remoteConfig.fireConfigurations(it, "Broadcast", this@HomeDashBoardFragment)
                    }
                }
            }

            Log.d("NativeMain", "onNetworkChanged:  notifysss.....")
            homeAdapter?.notifyItemChanged(9)
        }
    }

    companion object {
        /**
         * The request code passed to InAppUpdateManager when it is created.
         */
        const val UPDATE_REQUEST_CODE = 9000
    }

}
