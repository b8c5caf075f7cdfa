/*
 * Runs the home screen: a grid of feature tiles plus header buttons that each lead to another
 * destination. A tap passes a chain of gates (location permission, network, GPS) and then either
 * navigates directly or goes through an interstitial ad first. Taps are counted, and onResume uses
 * the counts to show a premium upsell or a rating prompt. Back presses open one of two exit
 * dialogs instead of leaving. The companion object holds the click and dialog handlers as static
 * functions that take the fragment and run inside with(fragment), so they can reach its private
 * members.
 */
package com.dratara.satellite.map.navigation.ui.dashboard.home

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.perf.metrics.AddTrace
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.admob.FireConfigs
import com.dratara.satellite.map.navigation.ads.AnalyticsHelper
import com.dratara.satellite.map.navigation.ads.InterstitialOnDemandAdManager
import com.dratara.satellite.map.navigation.ads.NativeExit
import com.dratara.satellite.map.navigation.ads.NativeMain
import com.dratara.satellite.map.navigation.database.NorveRaViewModel
import com.dratara.satellite.map.navigation.in_app_update.BillingUtils222
import com.dratara.satellite.map.navigation.in_app_update.InAppUpdateManager
import com.dratara.satellite.map.navigation.ui.LanguageSettingActivity
import com.dratara.satellite.map.navigation.ui.NetworkObserver
import com.dratara.satellite.map.navigation.ui.dashboard.PremiumFragment
import com.dratara.satellite.map.navigation.ui.dashboard.viewpager.HomeItemModel
import com.dratara.satellite.map.navigation.ui.shared.SharedViewModel
import com.dratara.satellite.map.navigation.ui.speedo.SpeedHistoryViewModel
import com.dratara.satellite.map.navigation.utils.ConnectivityUtils
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.DialogUtils
import com.dratara.satellite.map.navigation.utils.ExtensionUtils.setOnOneClickListener
import com.dratara.satellite.map.navigation.utils.LocaleHelper
import com.dratara.satellite.map.navigation.utils.PermissionHelper
import com.dratara.satellite.map.navigation.utils.SensorCheck
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.dratara.satellite.map.navigation.utils.showShortToast
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.DialogFeedbackBinding
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.DialogRatingBinding
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentHomeBinding
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.GpsDialogBinding
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.PermissionDialogBinding
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.PremiumDialogBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DialogClickListener
import unnamed.DispatchFunction1
import unnamed.FactoryFunction0
import unnamed.FragmentDialogClickListener
import unnamed.HomeBindingClickListener
import unnamed.HomeFragmentCallback
import unnamed.HomeFragmentClickListener
import unnamed.HomeFragmentDialogClickListener
import unnamed.HomeFragmentDialogDispatcher
import unnamed.HomeFragmentPremiumClickListener
import unnamed.HomeFragmentSupplier
import unnamed.HomeFragmentViewDispatcher
import unnamed.MiscHelpers
import unnamed.PremiumBindingStringDispatcher
import unnamed.RatingBarListener
import kotlin.system.exitProcess
import unnamed.DialogActionClickListener
import unnamed.DialogShowClickListener
import unnamed.MultiActionFunction

/**
 * The view is built once from a lazily inflated binding, and onViewCreated wires everything in a
 * fixed order. The network observer must exist before its flow is collected, and the recycler view
 * must have its adapter before the adapter's click listener is set.
 */
class HomeFragment : Fragment() {

    /**
     * Nullable because the adapter needs an activity, so every use goes through ?. and does
     * nothing while detached.
     */
    internal val homeAdapter by lazy(HomeFragmentSupplier(this, 0) as () -> HomeAdapter?)
    private var networkObserver: NetworkObserver? = null
    /**
     * Read by the grid's span lookup by position, so it must be the same list the adapter displays
     * or spans and rows fall out of step.
     */
    internal var homeItemsList = ArrayList<HomeItemModel>()
    /**
     * Created on first use in onViewCreated; registerListener there is balanced by
     * unregisterListener in onDestroy.
     */
    private val inAppUpdateManager by lazy(HomeFragmentSupplier(this, 1) as () -> InAppUpdateManager)
    /**
     * Only fetchRemote touches this, so the config object is never built unless a fetch is
     * requested.
     */
    private val remoteConfig by lazy(FactoryFunction0(1) as () -> FireConfigs)
    /**
     * Holds whichever exit dialog was built last, so dismissDialog and onDestroy can close it.
     */
    private var mDialog: Dialog? = null
    /**
     * Scoped to the host activity, so this fragment shares one instance with the activity's other
     * fragments.
     */
    internal val databaseViewModel: NorveRaViewModel by activityViewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()
    internal val speedHistoryViewModel: SpeedHistoryViewModel by activityViewModels()
    /**
     * Lazy on the fragment instance, so one inflated layout is reused for the fragment's whole
     * life and returned from every onCreateView.
     */
    private val binding by lazy(HomeFragmentSupplier(this, 2) as () -> FragmentHomeBinding)
    /**
     * Given to InAppUpdateManager when it is built; onActivityResult passes every result back so
     * the manager can match this code.
     */
    private val UPDATE_REQUEST_CODE = 9000


    /**
     * State kept here is process-wide and survives the fragment being recreated. The tap counters
     * and the chosen plan therefore carry over between visits to the home screen.
     */
    companion object {

        /**
         * The gate order decides which dialog the user sees. Map styles needs only the network,
         * and subway needs only the network plus the optional ad. Every other tile must pass
         * permission, then network, then GPS, and the first failure shows its dialog and stops.
         * For example, a compass tile with all gates passing, a compass sensor and
         * isInterstitialEnable true goes to showInterstitialAd; the same tile on a device without
         * the sensor navigates straight away with no ad.
         */
        @JvmStatic
        fun onItemClick(fragment: HomeFragment, safeContext: Context, item: HomeItemModel): Unit? {
            with(fragment) {
                // Counted before the overlay check, so taps made while an ad is loading still move
                // toward the premium and rating prompts.
                currentPremiumCount++
                rateUsCount++
                AnalyticsHelper.customEvent("HomeFeature", "HomeFeature", item.tag)
                // Either view being visible means an interstitial flow is running and will
                // navigate on its own, so a second tap must not start another navigation.
                if (binding.interstitialAdLoading.root.isVisible ||
                    binding.blankScreenhome.isVisible
                ) {
                    return@with
                }
                Log.d("homeBinding", "setupRV: ifff")
                if (item.fragmentId == R.id.mapStylesFragment) {
                    // If the controller has already left home, navigating by this id could be
                    // invalid from the new destination and throw. The check also drops a fast
                    // double tap.
                    if (findNavController().currentDestination?.id == R.id.homeFragment) {
                        if (hasNetworkNotConnection()) {
                            activity?.let { DialogUtils.requestNetwork(it) }
                        } else {
                            findNavController().navigate(item.fragmentId)
                        }
                    }
                } else if (item.fragmentId == R.id.subway_main_dest) {
                    if (hasNetworkNotConnection()) {
                        activity?.let { DialogUtils.requestNetwork(it) }
                    } else {
                        if (findNavController().currentDestination?.id == R.id.homeFragment) {
                            val destinationId = item.fragmentId
                            val isEnable = item.isInterstitialEnable
                            if (isEnable) {
                                showInterstitialAd(destinationId)
                            } else {
                                findNavController().navigate(item.fragmentId)
                            }
                        }
                    }
                } else if (!PermissionHelper.checkPermissionLocation(safeContext)) {
                    showPermissionDenyDialog()
                } else if (hasNetworkNotConnection()) {
                    activity?.let { DialogUtils.requestNetwork(it) }
                } else if (!ConnectivityUtils.isLocationEnabled(safeContext)) {
                    handleLocationGps()
                } else if (item.fragmentId == R.id.compass_dest) {
                    if (SensorCheck.hasCompassSensor(safeContext)) {
                        if (findNavController().currentDestination?.id == R.id.homeFragment) {
                            val destinationId = item.fragmentId
                            val isEnable = item.isInterstitialEnable
                            if (isEnable) {
                                showInterstitialAd(destinationId)
                            } else {
                                findNavController().navigate(destinationId)
                            }
                        }
                    } else {
                        findNavController().navigate(item.fragmentId)
                    }
                } else {
                    if (findNavController().currentDestination?.id == R.id.homeFragment) {
                        val destinationId = item.fragmentId
                        val isEnable = item.isInterstitialEnable
                        // The work hops to IO and straight back to Main, so the ad or navigation
                        // runs on the main thread on a later turn rather than inside this click
                        // callback.
                        lifecycleScope.launch(Dispatchers.IO) {
                            withContext(Dispatchers.Main) {
                                if (isEnable) {
                                    showInterstitialAd(destinationId)
                                } else {
                                    findNavController().navigate(destinationId)
                                }
                            }
                        }
                    }
                }
            }
            return Unit
        }
        /**
         * Compared with AdsConfig.valRatingCount in onResume. It is reset to 0 when the rating
         * prompt is skipped or answered below five stars, so the prompt can return after that many
         * more taps.
         */
        var rateUsCount = 0
        /**
         * Compared with AdsConfig.valPremiumCount in onResume, and reset to 0 when the premium
         * dialog is closed either way.
         */
        var currentPremiumCount = 0L
        /**
         * Set by the three plan buttons. It is passed to the premium screen when the dialog closes
         * and decides which plan is highlighted the next time the dialog opens.
         */
        private var premiumSelectedOption = "monthly_removeads_multiroutes"

        /**
         * Opens the language settings activity only when no ad overlay is showing. Both counters
         * rise even when the tap is ignored.
         */
        @JvmStatic
        fun onBindingViewClick(binding: FragmentHomeBinding, fragment: HomeFragment, view: View) {
            with(fragment) { binding.apply {
                if (!interstitialAdLoading.root.isVisible && !blankScreenhome.isVisible) {
                    context?.let {
                        val intent = Intent(it, LanguageSettingActivity::class.java)
                        startActivity(intent)
                    }
                }
                currentPremiumCount++
                rateUsCount++
            } }
        }

        /**
         * Unlike the other header handlers, this one leaves both counters alone, so opening
         * premium from here never pushes toward the upsell or rating prompts.
         */
        @JvmStatic
        fun onPremiumClick(binding: FragmentHomeBinding, fragment: HomeFragment, view: View) {
            with(fragment) { binding.apply {
                if (interstitialAdLoading.root.isVisible || blankScreenhome.isVisible) {
                    return
                }
                if (findNavController().currentDestination?.id == R.id.homeFragment) {
                    findNavController().navigate(R.id.premiumFragment)
                }
            } }
        }

        /**
         * The counters increase whether or not navigation happens, including taps made during an
         * ad overlay.
         */
        @JvmStatic
        fun onSettingsClick(binding: FragmentHomeBinding, fragment: HomeFragment, view: View): Unit? {
            with(fragment) { binding.apply {
                if (!interstitialAdLoading.root.isVisible && !blankScreenhome.isVisible) {
                    if (findNavController().currentDestination?.id == R.id.homeFragment) {
                        findNavController().navigate(R.id.settingFragment)
                    }
                }
                currentPremiumCount++
                rateUsCount++
            } }
            return Unit
        }

        /**
         * Uses the same permission, network and GPS chain as the grid tiles. The ad switch comes
         * from an AdsConfig field here rather than from stored preferences. The early return on an
         * overlay skips the counter increments.
         */
        @JvmStatic
        fun onPermissionCheckClick(binding: FragmentHomeBinding, fragment: HomeFragment, view: View): Unit? {
            with(fragment) { binding.apply {
                if (interstitialAdLoading.root.isVisible || blankScreenhome.isVisible) {
                    return Unit
                }
                Log.d("homeBinding", "setupRV: ifff")
                context?.let { safeContext ->
                    if (!PermissionHelper.checkPermissionLocation(safeContext)) {
                        showPermissionDenyDialog()
                    } else if (hasNetworkNotConnection()) {
                        activity?.let { DialogUtils.requestNetwork(it) }
                    } else if (!ConnectivityUtils.isLocationEnabled(safeContext)) {
                        handleLocationGps()
                    } else if (findNavController().currentDestination?.id == R.id.homeFragment) {
                        if (AdsConfig.value_admob_interstitial_bikenavigation_enabled) {
                            showInterstitialAd(R.id.bikeNavigationFragment)
                        } else {
                            findNavController().navigate(R.id.bikeNavigationFragment)
                        }
                    }
                }
                currentPremiumCount++
                rateUsCount++
            } }
            return Unit
        }

        /**
         * Here the counters increase before the gates, so a tap that only opens the permission or
         * GPS dialog still counts. The ad switch is read from preferences under the route finder
         * key.
         */
        @JvmStatic
        fun onPermissionClick(binding: FragmentHomeBinding, fragment: HomeFragment, view: View): Unit? {
            with(fragment) { binding.apply {
                Log.d("homeBinding", "setupRV: ifff")
                if (interstitialAdLoading.root.isVisible || blankScreenhome.isVisible) {
                    return Unit
                }
                currentPremiumCount++
                rateUsCount++
                if (!PermissionHelper.checkPermissionLocation(requireContext())) {
                    showPermissionDenyDialog()
                } else if (hasNetworkNotConnection()) {
                    activity?.let { DialogUtils.requestNetwork(it) }
                } else if (!ConnectivityUtils.isLocationEnabled(requireContext())) {
                    handleLocationGps()
                } else if (findNavController().currentDestination?.id == R.id.homeFragment) {
                    if (SharedPreferences.getBoolean(
                            requireContext(),
                            AdsConfig.keyAdmobInterstitialRouteFinderEnabled
                        )
                    ) {
                        showInterstitialAd(R.id.new_route_finder)
                    } else {
                        findNavController().navigate(R.id.new_route_finder)
                    }
                }
            } }
            return Unit
        }

        /**
         * resolveActivity returns null when no app handles the location settings screen; in that
         * case a toast is shown, because startActivity would throw.
         */
        @JvmStatic
        fun onOpenLocationSettingsClick(dialog: Dialog, fragment: HomeFragment, view: View) {
            with(fragment) {
                dialog.cancel()
                val callGPSSettingIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                if (callGPSSettingIntent.resolveActivity(requireContext().packageManager) != null) {
                    startActivity(callGPSSettingIntent)
                } else {
                    showShortToast("Please enable location in settings")
                }
            }
        }

        /**
         * Only reacts to changes made by the user. A rating of 5.0 or more opens the store page
         * and marks the app as rated, so onResume never prompts again. Any lower value, for
         * example 4.5, opens the feedback dialog, restores the home ad and zeroes rateUsCount so
         * the prompt can come back. Either way the rating layout is hidden afterward.
         */
        @JvmStatic
        fun onRatingChanged(fragment: HomeFragment, binding: DialogRatingBinding, ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
            with(fragment) {
                if (fromUser) {
                    if (rating >= 5.0f) {
                        rateUsDialog?.dismiss()
                        val uri =
                            Uri.parse("https://play.google.com/store/apps/details?id=" + context?.packageName)
                        // Opening the store page can throw when nothing handles the view intent;
                        // the error is printed and the rated flag is still set below.
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, uri))
                            context?.let { DialogUtils.setRated(it, true) }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        context?.let { DialogUtils.setRated(it, true) }
                    } else {
                        feedbackDialog()
                        // Clearing the flag and rebinding position 4 lets the adapter show that
                        // row's content again after the dialog hid it.
                        HomeAdapter.onBackPressHideHomeAd = false
                        homeAdapter?.notifyItemChanged(4)
                        rateUsDialog?.dismiss()
                        rateUsCount = 0
                    }
                    binding.layoutRating?.visibility = View.GONE
                }
            }
        }

        /**
         * Same reset as a low rating, but with no feedback dialog.
         */
        @JvmStatic
        fun onSkipRatingClick(fragment: HomeFragment, view: View) {
            with(fragment) {
                HomeAdapter.onBackPressHideHomeAd = false
                homeAdapter?.notifyItemChanged(4)
                rateUsDialog?.dismiss()
                rateUsCount = 0
            }
        }

        /**
         * Clearing the shared flag lets the next back press build a fresh exit dialog.
         */
        @JvmStatic
        fun onStayWithoutAdClick(fragment: HomeFragment, view: View) {
            with(fragment) {
                HomeAdapter.onBackPressHideHomeAd = false
                homeAdapter?.notifyItemChanged(4)
                dismissDialog()
                HomeMainActivity.isExitDialogShowing = false
            }
        }

        /**
         * exitProcess ends the process at once, so the analytics call must come first and nothing
         * after it runs.
         */
        @JvmStatic
        fun onExitWithoutAdClick(fragment: HomeFragment, view: View) {
            with(fragment) {
                dismissDialog()
                HomeMainActivity.isExitDialogShowing = false
                AnalyticsHelper.logEvent(
                    "ad_clicked_Count",
                    "${Constants.ad_click_count}",
                    "control_ctr"
                )
                exitProcess(1)
            }
        }

        /**
         * Same as staying in the no-ad dialog, with the dismiss done first.
         */
        @JvmStatic
        fun onStayWithAdClick(fragment: HomeFragment, view: View) {
            with(fragment) {
                dismissDialog()
                HomeAdapter.onBackPressHideHomeAd = false
                homeAdapter?.notifyItemChanged(4)
                HomeMainActivity.isExitDialogShowing = false
            }
        }

        @JvmStatic
        fun onExitWithAdClick(fragment: HomeFragment, view: View) = onExitWithoutAdClick(fragment, view)

        @JvmStatic
        fun onDialogFirstButtonClick(builder: Dialog, view: View) {
            builder.dismiss()
        }

        @JvmStatic
        fun onDialogSecondButtonClick(dialog: Dialog?, view: View) {
            dialog?.dismiss()
        }

        @JvmStatic
        fun onDialogThirdButtonClick(permissionDenyDialog: Dialog, view: View) {
            permissionDenyDialog.dismiss()
        }

        /**
         * Zeroing the counter means the upsell needs another full valPremiumCount taps before
         * onResume shows it again.
         */
        @JvmStatic
        fun onDialogFourthButtonClick(dialog: Dialog, view: View) {
            dialog.dismiss()
            currentPremiumCount = 0L
        }

        /**
         * Membership in selectedOptions is the only state. A second tap on the same chip removes
         * it and restores the unselected background and text colour.
         */
        @JvmStatic
        fun onTextOptionClick(fragment: HomeFragment, option: String, optionView: TextView, view: View): Unit = with(fragment) {
            if (selectedOptions.contains(option)) {
                selectedOptions.remove(option)
                optionView.setBackgroundResource(R.drawable.bg_chips_unselected)
                optionView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.txt_light_color
                    )
                )
            } else {
                selectedOptions.add(option)
                optionView.setBackgroundResource(R.drawable.bg_chips_selected)
                optionView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
            }
        }

        @JvmStatic
        fun onOpenAppSettingsClick(dialog: Dialog, fragment: HomeFragment, view: View) {
            with(fragment) {
                dialog.dismiss()
                openAppSettings()
            }
        }

        /**
         * Index 0 lines up with the monthly branch in selectPremium; the yearly and lifetime
         * handlers below use 1 and 2.
         */
        @JvmStatic
        fun onMonthlyPlanSelected(fragment: HomeFragment, binding: PremiumDialogBinding, view: View) {
            with(fragment) {
                selectPremium(0, binding)
                premiumSelectedOption = "monthly_removeads_multiroutes"
            }
        }

        @JvmStatic
        fun onYearlyPlanSelected(fragment: HomeFragment, binding: PremiumDialogBinding, view: View) {
            with(fragment) {
                selectPremium(1, binding)
                premiumSelectedOption = "yearly_removeads_multiroutes"
            }
        }

        @JvmStatic
        fun onLifetimePlanSelected(fragment: HomeFragment, binding: PremiumDialogBinding, view: View) {
            with(fragment) {
                selectPremium(2, binding)
                premiumSelectedOption = "iap_remove_ads"
            }
        }

        @JvmStatic
        fun onPrivacyClick(dialog: Dialog, fragment: HomeFragment, view: View): Unit? {
            with(fragment) {
                dialog.dismiss()
                privacyPolicy()
            }
            return Unit
        }

        /**
         * Closing the upsell still navigates to the premium screen, carrying the plan chosen in
         * the dialog as the navigation argument.
         */
        @JvmStatic
        fun onPremiumCloseClick(dialog: Dialog, fragment: HomeFragment, view: View): Unit? {
            with(fragment) {
                dialog.cancel()
                currentPremiumCount = 0L
                if (findNavController().currentDestination?.id == R.id.homeFragment) {
                    val action =
                        HomeFragmentDirections.actionHomeFragmentToPremiumFragment(
                            premiumSelectedOption
                        )
                    findNavController().navigate(action)
                }
            }
            return Unit
        }

        /**
         * The lifetime price is shown exactly as received, with no parsing.
         */
        @JvmStatic
        fun setLifetimePrice(binding: PremiumDialogBinding, price: String): Unit? {
            binding.txtLifeTimePrice.text = price
            return Unit
        }

        /**
         * Keeps only digits and dots, then doubles the value for the struck-through reference
         * price. For example, "$4.99" becomes "4.99", then 9.98, shown as "(9.98)". A price with
         * no parsable number gives null, which the template prints literally.
         */
        @JvmStatic
        fun setMonthlyPrice(binding: PremiumDialogBinding, price: String): Unit? {
            val numericValue = price.filter { it.isDigit() || it == '.' }

            Log.d("AmbLogs_Billing", "getPricesList: $price")

            val doubleValue = numericValue.toDoubleOrNull()
            val doubledPrice = doubleValue?.times(2)
            binding.txtMonthlyPrice.text = price
            binding.txtMonthlyDiscount.text = "($doubledPrice)"
            return Unit
        }

        /**
         * Divides the yearly price by 12 and formats to one decimal. For example, "$29.99" gives
         * 29.99 / 12 = 2.499…, shown as "(2.5/mon)". String.format uses the default locale, so the
         * decimal separator follows the device setting.
         */
        @JvmStatic
        fun setYearlyPrice(binding: PremiumDialogBinding, price: String): Unit? {
            val numericValue = price.filter { it.isDigit() || it == '.' }
            val doubleValue = numericValue.toDoubleOrNull()
            val numericValueForMonth = doubleValue?.div(12)
            val priceForMonth = "${numericValueForMonth?.let { String.format("%.1f", it) }}"
            binding.txtYearlyPrice.text = price
            binding.txtYearlyDiscount.text = "($priceForMonth/mon)"
            return Unit
        }

        /**
         * Posted to the UI thread before the browser is opened and the dialog is closed.
         */
        @JvmStatic
        fun onPrivacyYesClick(fragment: HomeFragment, dialog: DialogInterface, which: Int) {
            with(fragment) {
                activity?.runOnUiThread {
                    requestPrivacyPolicy()
                    dialog.dismiss()
                }
            }
        }

        @JvmStatic
        fun onPrivacyNoClick(dialog: DialogInterface, which: Int) {
        }

        /**
         * The back callback is never disabled here, so while the home view exists back presses go
         * only to backHandle and never to the default handling.
         */
        @JvmStatic
        fun handleBackPressed(fragment: HomeFragment, callback: OnBackPressedCallback): Unit? {
            with(fragment) {
                backHandle()
                Log.d("backHandle", "backHandle: ${HomeMainActivity.isExitDialogShowing}")

            }
            return Unit
        }

        /**
         * Only logs the connectivity change; navigation gates query connectivity directly on each
         * tap instead.
         */
        @JvmStatic
        fun onNetworkStateChanged(fragment: HomeFragment, isConnected: Boolean): Unit? {
            Log.e(Constants.TAGNET, "networkStatusFlow: $isConnected")
            return Unit
        }

        /**
         * Uses the same two-space dash bullet as the "others" line in buildEmailBody.
         */
        @JvmStatic
        fun formatFeedbackItem(option: String): Any = "  - $option"

        /**
         * Returns null when the fragment has no activity, which is why the adapter property is
         * nullable.
         */
        @JvmStatic
        fun createHomeAdapter(fragment: HomeFragment) = fragment.activity?.let {
            HomeAdapter(it)
        }

        /**
         * requireActivity throws when detached, so this must be built only while the fragment is
         * attached.
         */
        @JvmStatic
        fun createInAppUpdateManager(fragment: HomeFragment) = InAppUpdateManager(fragment.requireActivity(), fragment.UPDATE_REQUEST_CODE)

        @JvmStatic
        fun createRemoteConfig() = FireConfigs()

        /**
         * Inflated without a parent; onCreateView hands this root to the fragment manager.
         */
        @JvmStatic
        fun createBinding(fragment: HomeFragment) = FragmentHomeBinding.inflate(fragment.layoutInflater)

        /**
         * Refuses to send when no chip is selected and the text is empty. Otherwise it sends,
         * clears the selections so they do not leak into the next dialog, and closes.
         */
        @JvmStatic
        fun onFeedbackDialogClick(fragment: HomeFragment, feedback: DialogFeedbackBinding, dialog: Dialog?, view: View): Unit = with(fragment) {
            if (selectedOptions.isEmpty() && (feedback.textInputLayout.text.isNullOrEmpty())) {
                Toast.makeText(requireContext(), "Please select at least one option", Toast.LENGTH_SHORT)
                    .show()
                return@with
            }
            sendFeedback(buildEmailBody(feedback.textInputLayout.text.toString()))
            selectedOptions.clear()
            dialog?.dismiss()
        }
    }

    private var isPremiumDialogShows = false
    internal var isAdRemoved = false
    override fun onAttach(context: Context) {
        LocaleHelper.onAttach(context)
        super.onAttach(context)
    }

    /**
     * The inflater and container are ignored because the lazy binding already owns the inflated
     * layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    /**
     * Forwards every result so the update manager can react to its own request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        inAppUpdateManager.handleActivityResult(requestCode, resultCode)
    }

    /**
     * The network observer is created before netWorkObserver collects its flow. setupRV runs
     * before the other listeners, and the premium button starts from the stored flag until the
     * billing flow reports.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        networkObserver = context?.let { NetworkObserver(it) }
        inAppUpdateManager.registerListener()
        inAppUpdateManager.checkForAppUpdate()
        setupRV()
        initBinding()
        netWorkObserver()
        handleBackPress()
        binding.btnPremium.visibility = if (!Constants.isPremium) View.VISIBLE else View.GONE
        preLoadData()
    }

    /**
     * Re-arms back handling, which showInterstitialAd turns off. Both prompts can fire in the same
     * resume. For example, with valRatingCount "3" and rateUsCount 3 the rating dialog opens
     * unless the app is already rated; a non-numeric count parses to null and disables the prompt.
     */
    override fun onResume() {
        super.onResume()
        InterstitialOnDemandAdManager.isExitShowNotShowInterstitial = true
        if (currentPremiumCount >= AdsConfig.valPremiumCount && !Constants.isPremium) {
            showPremiumDialog()
        }
        val ratingCount = AdsConfig.valRatingCount.toIntOrNull()
        if (ratingCount != null && rateUsCount >= ratingCount) {
            context?.let { safeContext ->
                if (!DialogUtils.getRated(safeContext)) {
                    rateUs()
                }
            }
        }
    }

    /**
     * The update manager is paused before the fragment's own pause work.
     */
    @AddTrace(name = "HomeFragment_onPause")
    override fun onPause() {
        inAppUpdateManager.onPause()
        super.onPause()
    }

    // ///////////////////////////////////////// Listeners Set up /////////////////////////////////////////////////
    private fun initBinding() {
        binding.apply {
            btnLanguages.setOnClickListener(HomeBindingClickListener(binding, this@HomeFragment, 0))
            btnPremium.setOnClickListener(HomeBindingClickListener(binding, this@HomeFragment, 1))
            btnSetting.setOnOneClickListener(action = HomeFragmentViewDispatcher(binding, this@HomeFragment, 0)::invoke)
            btnBikeNavigation.setOnOneClickListener(action = HomeFragmentViewDispatcher(binding, this@HomeFragment, 1)::invoke)
            btnRouteFinder.setOnOneClickListener(action = HomeFragmentViewDispatcher(binding, this@HomeFragment, 2)::invoke)
        }
    }

    @AddTrace(name = "HomeFragment_setupRV")
    private fun setupRV() {
        context?.let { safeContext ->
            val layoutManager = GridLayoutManager(safeContext, 4)
            // Title rows, and the native ad row for non-premium users, span the full width
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if ((homeItemsList[position].tag != "native_AD" || Constants.isPremium) && homeItemsList[position].tag != "TITLE") 1 else 4
                }
            }

            binding.rvDashboard.layoutManager = layoutManager

            binding.rvDashboard.adapter = homeAdapter
            homeAdapter?.setItemList(HomeItemList.getHomeItems(safeContext.applicationContext))
            // A fresh list is kept in homeItemsList and also given to the adapter, so the span
            // lookup indexes exactly what is displayed.
            homeItemsList = HomeItemList.getHomeItems(safeContext.applicationContext)
            homeAdapter?.setItemList(homeItemsList)

        }

        adapterListener()
    }

    /**
     * Runs on IO and skips the fetch once AdsConfig reports the configuration as fetched; a
     * detached fragment skips it too.
     */
    internal fun fetchRemote() {
        lifecycleScope.launch(Dispatchers.IO) {
            context?.let {
                if (!AdsConfig.areConfigurationFetched) {
                    remoteConfig.fireConfigurations(it, "Broadcast")
                }
            }
        }
    }

    /**
     * Registered only while a context exists.
     */
    private fun adapterListener() {

        context?.let { safeContext ->
            homeAdapter?.setOnClickListener(MultiActionFunction(3, this, safeContext)::invoke)
        }
    }

    /**
     * Starts three observers: the connectivity flow, the billing premium flow and the native ad
     * load state. The billing collector writes Constants.isPremium for the whole app and shows or
     * hides the premium button on every emission.
     */
    private fun netWorkObserver() {

        lifecycleScope.launch(Dispatchers.Main) {
            networkObserver?.networkStatusFlow?.collect(HomeFragmentCallback(this@HomeFragment, 1)::invoke)
        }

        lifecycleScope.launch {
            BillingUtils222.isPremiumPurchase.collect {
                Constants.isPremium = it
                binding.btnPremium.visibility = if (!it) View.VISIBLE else View.GONE
            }
        }


        // Bound to the view lifecycle, so the observer is removed when the view is destroyed. A
        // true value rebinds position 4 so the adapter can draw the loaded ad.
        NativeMain.isAdLoaded.observe(viewLifecycleOwner) {
            if (it) {
                Log.d("NativeMain", "netWorkObserver: ")
                homeAdapter?.notifyItemChanged(4)
            }
        }
    }

    /**
     * Not cancelable, so the dialog closes only through its yes or no button.
     */
    private fun handleLocationGps() {
        context?.let { safeContext ->
            val binding = GpsDialogBinding.inflate(layoutInflater)
            val builder = Dialog(safeContext, R.style.TranslucentDialog)
            builder.setContentView(binding.root)
            builder.setCancelable(false)
            builder.setContentView(binding.root)
            builder.window?.let { MiscHelpers.setWindowColor(it, Color.TRANSPARENT) }
            binding.yes.setOnClickListener(HomeFragmentDialogClickListener(builder, this, 1))
            binding.no.setOnClickListener(DialogShowClickListener(builder, 5))
            builder.show()

        }
    }

    @AddTrace(name = "HomeFragment_hasNetworkNotConnection")
    private fun hasNetworkNotConnection(): Boolean {
        val networkInfo =
            (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        return networkInfo == null
    }

    /**
     * Blank user text is replaced with a fixed sentence, and an empty selection becomes a single
     * "others" line. The device model, brand and manufacturer are appended so the feedback can be
     * matched to hardware.
     */
    private fun buildEmailBody(userFeedback: String): String {
        val deviceInfo = """
        Device Info:
        Model:          ${Build.MODEL}
        Brand:          ${Build.BRAND}
        Manufacturer:   ${Build.MANUFACTURER}
    """.trimIndent()

        return """
    The issue(s) marked by the user:
${if (selectedOptions.isEmpty()) "  - others" else selectedOptions.joinToString("\n") { DispatchFunction1(1).invoke(it) as String }}

    User Text Feedback:
    ${userFeedback.ifBlank { "No additional feedback provided." }}

$deviceInfo
    """.trimIndent()
    }

    /**
     * ACTION_SENDTO with a mailto URI offers only email apps. Subject and body are URI-encoded,
     * and a failure to start the chooser is logged rather than thrown.
     */
    private fun sendFeedback(emailBody: String) {
        val mailto = "mailto:feedback@support.example" + "?subject=" + Uri.encode(
            getString(R.string.app_name) + " Feedback"
        ) + "&body=" + Uri.encode(emailBody)
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.setData(Uri.parse(mailto))
        try {
            startActivity(Intent.createChooser(emailIntent, "Send email"))
        } catch (e: Exception) {
            Log.i("FeedbackDialog", "Error sending feedback email: $e")
        }
    }

    // ///////////////////////////////////////// Dialog for Rate Us /////////////////////////////////////////////////

    private var rateUsDialog: Dialog? = null

    /**
     * Hides the home ad row while the prompt is up; every way out of the prompt sets the flag back
     * and rebinds position 4.
     */
    private fun rateUs() {
        Log.d("onResumed", "rateUs: ")
        val binding = DialogRatingBinding.inflate(layoutInflater)
        rateUsDialog = context?.let { safeContext ->
            Dialog(safeContext, R.style.TranslucentDialog)
        }
        rateUsDialog?.setContentView(binding.root)
        rateUsDialog?.setCancelable(false)
        rateUsDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        HomeAdapter.onBackPressHideHomeAd = true
        homeAdapter?.notifyItemChanged(4)
        binding.dialogRatingRatingBar.setOnRatingBarChangeListener(RatingBarListener(this, binding, 0))
        val btnNo = binding.btnNo
        btnNo?.setOnClickListener(HomeFragmentClickListener(this, 0))
        rateUsDialog?.show()
    }

    /**
     * Selections are kept on the fragment and cleared each time the feedback dialog opens, so
     * chips left from a dialog closed with No are not sent.
     */
    private val selectedOptions: MutableSet<String> = mutableSetOf()
    /**
     * Listeners are attached after show but in the same main-thread turn, so no tap can be handled
     * before they exist.
     */
    private fun feedbackDialog() {
        val feedback = DialogFeedbackBinding.inflate(layoutInflater)
        selectedOptions.clear()
        val dialog = context?.let { safeContext ->
            Dialog(safeContext, R.style.TranslucentDialog)
        }
        dialog?.setContentView(feedback.root)
        dialog?.setCancelable(false)
        dialog?.window?.let {
            MiscHelpers.setWindowColor(
                it, Color.TRANSPARENT
            )
        }
        dialog?.show()
        val btnNo = feedback.btnNo
        btnNo.setOnClickListener(DialogShowClickListener(dialog, 6))

        val btnSubmit = feedback.btnSubmit
        btnSubmit.setOnClickListener(DialogActionClickListener(this, feedback, dialog, 3))
        // These labels are the strings stored in selectedOptions and written into the email.
        setupOptionSelection(feedback.btnCrash, "Crash")
        setupOptionSelection(feedback.btnUnknow, "Don't know how to use")
        setupOptionSelection(
            feedback.btnPremiumNotWorking,
            "Premium Not Working"
        )
        setupOptionSelection(feedback.btnANR, "ANR")
        setupOptionSelection(feedback.btnAds, "Ads")
    }

    private fun setupOptionSelection(optionView: TextView, option: String) {
        optionView.setOnClickListener(DialogActionClickListener(this, option, optionView, 2))
    }

    // ///////////////////////////////////////// Dialog for Exit App /////////////////////////////////////////////////

    private fun backHandle() {
        Log.d(
            "backHandle",
            "backHandle: enter ${InterstitialOnDemandAdManager.isExitShowNotShowInterstitial}"
        )
        val isShowNativeEnable = SharedPreferences.getBoolean(
            requireContext(),
            AdsConfig.keyAdmobNativeExitEnabled
        )
        if (!HomeMainActivity.isExitDialogShowing) {
            if (InterstitialOnDemandAdManager.isExitShowNotShowInterstitial)
                if (!isShowNativeEnable) {
                    appExitWithoutAd()
                } else appExitWithAd()

        } else {
            Log.d("backHandle", "backHandle: else enter ${HomeMainActivity.isExitDialogShowing}")
        }
    }

    /**
     * Sets the shared flag before building the dialog, so a quick second back press returns early
     * instead of stacking dialogs.
     */
    private fun appExitWithoutAd() {
        Log.d("backHandle", "appExitWithoutAd: ${HomeMainActivity.isExitDialogShowing}")
        if (HomeMainActivity.isExitDialogShowing) {
            return
        }
        HomeAdapter.onBackPressHideHomeAd = true
        homeAdapter?.notifyItemChanged(4)
        HomeMainActivity.isExitDialogShowing = true
        mDialog = Dialog(requireContext(), R.style.TranslucentDialog)
        mDialog?.setCancelable(false)
        mDialog?.setContentView(R.layout.exit_app_new_without_ad)
        val no = mDialog?.findViewById<View>(R.id.no)
        no?.setOnClickListener(HomeFragmentClickListener(this, 3))
        val yes = mDialog?.findViewById<View>(R.id.yes)
        mDialog?.window?.let { MiscHelpers.setWindowColor(it, Color.TRANSPARENT) }
        yes?.setOnClickListener(HomeFragmentClickListener(this, 4))
        if (mDialog?.isShowing == false && !activity?.isFinishing!!) {
            mDialog?.show()
        }
    }

    /**
     * Loads a native ad into the placeholder and hides the exit button for three seconds. The flag
     * and home ad row are set first, as in the no-ad version.
     */
    private fun appExitWithAd() {
        Log.d("backHandle", "appExitWithoutAd: ${HomeMainActivity.isExitDialogShowing}")
        if (HomeMainActivity.isExitDialogShowing) {
            return
        }
        HomeMainActivity.isExitDialogShowing = true
        HomeAdapter.onBackPressHideHomeAd = true
        homeAdapter?.notifyItemChanged(4)
        mDialog = Dialog(requireContext(), R.style.TranslucentDialog)
        mDialog?.setCancelable(false)
        mDialog?.setContentView(R.layout.exit_app_new)
        val no = mDialog?.findViewById<View>(R.id.no)
        no?.setOnClickListener(HomeFragmentClickListener(this, 1))
        val nativeAdFrameLayout = mDialog?.findViewById<FrameLayout>(R.id.flAdPlaceholder)
        val yes = mDialog?.findViewById<View>(R.id.yes)
        val progressBar = mDialog?.findViewById<TextView>(R.id.progressBar)
        val idAdmobNativeSmall = SharedPreferences.getString(
            requireContext(),
            AdsConfig.keyAdmobNativeExitAdUnitId
        )

        mDialog?.window?.let { MiscHelpers.setWindowColor(it, Color.TRANSPARENT) }
        if (nativeAdFrameLayout != null) {
            NativeExit.requestNativeAd(
                requireActivity(),
                nativeAdFrameLayout,
                idAdmobNativeSmall,
                "Exit"
            )
        }
        progressBar?.visibility = View.VISIBLE
        yes?.visibility = View.INVISIBLE

        // The first tick arrives with just under 3000 ms left, so 2999 / 1000 + 1 shows 3, then 2
        // and 1. Without the +1 the display would read 2, 1, 0.
        val countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val secondsRemaining = millisUntilFinished / 1000 + 1
                progressBar?.text = "$secondsRemaining"
            }

            override fun onFinish() {
                progressBar?.visibility = View.GONE
                yes?.visibility = View.VISIBLE
            }
        }
        countDownTimer.start()

        yes?.setOnClickListener(HomeFragmentClickListener(this, 2))
        if (mDialog?.isShowing == false && !activity?.isFinishing!!) {
            mDialog?.show()
        }
    }

    // ///////////////////////////////////////// Interstitial /////////////////////////////////////////////////

    internal fun showInterstitialAd(destinationId: Int) {
        val binding = binding
        val interstitialAd = InterstitialOnDemandAdManager
        try {
            interstitialAd.isExitShowNotShowInterstitial = false
            if (context?.let { safeContext ->
                    SharedPreferences.getBoolean(
                        safeContext,
                        AdsConfig.keyAdmobInterstitialEnabled
                    )
                } == true && !HomeMainActivity.isExitDialogShowing
            ) {
                activity?.let { activityRef ->
                    interstitialAd.loadAndShowInterstitial(
                        activityRef,
                        binding.blankScreen,
                        binding.interstitialAdLoading.progressBar,
                        binding.interstitialAdLoading.txtLoading
                    ) { _ ->
                        if (findNavController().currentDestination?.id == R.id.homeFragment) {
                            findNavController().navigate(
                                destinationId
                            )
                        }
                    }
                }
            } else {
                if (findNavController().currentDestination?.id == R.id.homeFragment) {
                    findNavController().navigate(destinationId)
                }
            }
            interstitialAd.nextAdShowCount += 1
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ///////////////////////////////////////// Dialog For Permission /////////////////////////////////////////////////

    private fun showPermissionDenyDialog() {
        val binding = PermissionDialogBinding.inflate(layoutInflater)
        val permissionDenyDialog = Dialog(requireContext(), R.style.TranslucentDialog)
        permissionDenyDialog.setContentView(binding.root)
        permissionDenyDialog.window?.let { MiscHelpers.setWindowColor(it, Color.TRANSPARENT) }
        permissionDenyDialog.setCancelable(false)

        binding.yes.setOnClickListener(HomeFragmentDialogClickListener(permissionDenyDialog, this, 0))
        binding.no.setOnClickListener(DialogShowClickListener(permissionDenyDialog, 7))
        permissionDenyDialog.show()
    }

    /**
     * The package URI points the settings screen at this app's own details page, where permissions
     * can be granted.
     */
    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.setData(Uri.fromParts("package", activity?.packageName, null))
        startActivity(intent)
    }

    // ///////////////////////////////////////// Dialog for Premium /////////////////////////////////////////////////

    private fun showPremiumDialog() {
        val binding = PremiumDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext(), R.style.TranslucentDialog)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        val displayMetrics = resources.displayMetrics
        val width = (displayMetrics.widthPixels * 0.9).toInt()
        val height = (displayMetrics.heightPixels * 0.72).toInt()

// Set the dialog window size
        dialog.window?.setLayout(width, height)
        dialog.window?.let { MiscHelpers.setWindowColor(it, Color.TRANSPARENT) }
        dialog.show()
        getPricesList(binding)
        binding.apply {
            txtPrivacyPolicy.apply {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
            txtMonthlyDiscount.apply {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            btnMonthlyPlan.setOnClickListener(HomeFragmentPremiumClickListener(this@HomeFragment, binding, 0))

            btnYearly.setOnClickListener(HomeFragmentPremiumClickListener(this@HomeFragment, binding, 1))

            btnLifeTime.setOnClickListener(HomeFragmentPremiumClickListener(this@HomeFragment, binding, 2))

            btnClose.setOnClickListener(DialogShowClickListener(dialog, 8))
            txtPrivacyPolicy.setOnOneClickListener(action = HomeFragmentDialogDispatcher(dialog, this@HomeFragment, 0)::invoke)

            button.setOnOneClickListener(action = HomeFragmentDialogDispatcher(dialog, this@HomeFragment, 1)::invoke)
            // Only the three option strings set in this class are matched; any other value leaves
            // every plan drawn unselected.
            when (premiumSelectedOption) {
                "monthly_removeads_multiroutes" -> {
                    PremiumFragment.premiumSelectedOption = "monthly_removeads_multiroutes"
                    selectPremium(0, binding)
                }

                "yearly_removeads_multiroutes" -> {
                    PremiumFragment.premiumSelectedOption = "yearly_removeads_multiroutes"
                    selectPremium(1, binding)
                }

                "iap_remove_ads" -> {
                    PremiumFragment.premiumSelectedOption = "iap_remove_ads"
                    selectPremium(2, binding)
                }
            }
        }
    }

    /**
     * Observers are tied to the view lifecycle, so they stop when the view is destroyed rather
     * than when the dialog closes.
     */
    private fun getPricesList(binding: PremiumDialogBinding) {
        BillingUtils222.FULL_PRODUCT_PRICE.observe(viewLifecycleOwner, PremiumBindingStringDispatcher(3, binding)::invoke)

        BillingUtils222.MONTHLY_PRODUCT_PRICE.observe(viewLifecycleOwner, PremiumBindingStringDispatcher(4, binding)::invoke)
        BillingUtils222.YEARLY_PRODUCT_PRICE.observe(viewLifecycleOwner, PremiumBindingStringDispatcher(5, binding)::invoke)
    }

    /**
     * Each of the three plans is highlighted only when id matches its index (0 monthly, 1 yearly,
     * 2 lifetime). For example, id 1 gives the yearly row the selected background, the second line
     * image and white text, and resets the other two. Any other id leaves all three unselected.
     */
    private fun selectPremium(id: Int, binding: PremiumDialogBinding) {
        binding.apply {
            btnMonthlyPlan.setBackgroundResource(if (id == 0) R.drawable.bg_premium_selected_dialog else R.drawable.bg_premium_dialog)
            btnYearly.setBackgroundResource(if (id == 1) R.drawable.bg_premium_selected_dialog else R.drawable.bg_premium_dialog)
            btnLifeTime.setBackgroundResource(if (id == 2) R.drawable.bg_premium_selected_dialog else R.drawable.bg_premium_dialog)
            imgLine1.setImageResource(if (id == 0) R.drawable.line_premium_selected else R.drawable.line_premium)
            imgLine2.setImageResource(if (id == 1) R.drawable.line_premium_selected else R.drawable.line_premium)
            imgLine3.setImageResource(if (id == 2) R.drawable.line_premium_selected else R.drawable.line_premium)
            txtMonthly.setTextColor(if (id == 0) resources.getColor(R.color.white) else resources.getColor(R.color.txt_main_color))
            txtMonthlyPrice.setTextColor(if (id == 0) resources.getColor(R.color.white) else resources.getColor(R.color.txt_main_color))
            txtMonthlyDiscount.setTextColor(if (id == 0) resources.getColor(R.color.white) else resources.getColor(R.color.txt_main_color))

            txtYearly.setTextColor(if (id == 1) resources.getColor(R.color.white) else resources.getColor(R.color.txt_main_color))
            txtYearlyPrice.setTextColor(if (id == 1) resources.getColor(R.color.white) else resources.getColor(R.color.txt_main_color))
            txtYearlyDiscount.setTextColor(if (id == 1) resources.getColor(R.color.white) else resources.getColor(R.color.txt_main_color))


            txtLifeTime.setTextColor(if (id == 2) resources.getColor(R.color.white) else resources.getColor(R.color.txt_main_color))
            txtLifeTimePrice.setTextColor(if (id == 2) resources.getColor(R.color.white) else resources.getColor(R.color.txt_main_color))
        }
    }

    /**
     * Asks for confirmation before leaving the app; the dialog can close only through its buttons.
     */
    private fun privacyPolicy() {
        val privacy = AlertDialog.Builder(context)
        privacy.setCancelable(false)
        privacy.setTitle(resources.getString(R.string.privacy))
        privacy.setMessage(resources.getString(R.string.msg_privacy))

        privacy.setPositiveButton(getString(R.string.yes), FragmentDialogClickListener(this, 1))
        privacy.setNegativeButton(getString(R.string.no), DialogClickListener(1))
        privacy.create().show()
    }

    /**
     * Failure to open the page, for example when no browser is installed, shows a toast instead of
     * crashing.
     */
    private fun requestPrivacyPolicy() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://privacy-policy.example/home")
                )
            )
        } catch (e: Exception) {
            Toast.makeText(context, getString(R.string.privacy_policy_not_loading), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Runs on IO; the result lands in the activity-scoped view model, so it outlives this
     * fragment's view.
     */
    private fun preLoadData() {
        context?.let { safeContext ->
            lifecycleScope.launch(Dispatchers.IO) {
                sharedViewModel.loadNearbyPlacesList(safeContext)
            }
        }
    }

    override fun onDestroy() {
        // Balances registerListener from onViewCreated.
        inAppUpdateManager.unregisterListener()
        // An exit dialog still up here would leak its window and leave the shared flag set.
        dismissDialog()
        HomeMainActivity.isExitDialogShowing = false
        super.onDestroy()
    }

    /**
     * Bound to the view lifecycle, so the callback is removed with the view. Nothing is registered
     * when the host is not a ComponentActivity.
     */
    private fun handleBackPress() {
        val activity = activity as? ComponentActivity
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, onBackPressed = HomeFragmentCallback(this, 0)::invoke
        )
    }

    /**
     * Only closes the exit dialog held in mDialog. Errors from dismissing, such as a window
     * already gone, are printed and not rethrown.
     */
    private fun dismissDialog() {
        try {
            if (mDialog != null && mDialog!!.isShowing) {
                mDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
