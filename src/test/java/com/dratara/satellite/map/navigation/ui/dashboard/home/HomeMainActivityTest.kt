/*
 * Drives HomeMainActivity under Robolectric: each test taps grid items or buttons, presses back,
 * and then checks the navigation destination, the text of the dialog on screen, or the counters
 * kept by the ad managers. reset() runs before every test and clears the flags and counters that
 * live in companion objects and singletons, so one test's values do not carry into the next.
 * launch() builds the activity and then swaps its fragment factory. idle() follows every
 * interaction so that looper work and background coroutines finish before the assertions run. Ad
 * behaviour and the feature gate are steered through AdsConfig preference keys, which must be
 * saved before launch().
 */
package com.dratara.satellite.map.navigation.ui.dashboard.home

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentFactory
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.dratara.satellite.map.navigation.AppTestRunner
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.ads.InterstitialOnDemandAdManager
import com.dratara.satellite.map.navigation.ads.NativeMain
import com.dratara.satellite.map.navigation.in_app_update.BillingUtils222
import com.dratara.satellite.map.navigation.ui.MapScreenHost
import com.dratara.satellite.map.navigation.ui.baseFragment.BlankFragment
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.DialogUtils
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.dratara.satellite.map.navigation.utils.lastClickTime
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class HomeMainActivityTest {
    /**
     * A getter rather than a stored value, so each access reads the application Robolectric
     * created for the running test.
     */
    private val app: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        // These fields are static or belong to objects, so they keep their values across tests
        // unless they are put back here.
        lastClickTime = 0
        HomeFragment.rateUsCount = 0
        HomeFragment.currentPremiumCount = 0
        HomeMainActivity.isExitDialogShowing = false
        HomeAdapter.onBackPressHideHomeAd = false
        // nextAdShowCount starts at 1, and failedCount counts no-fill answers. Tests that need an
        // ad request raise nextAdShowCount past AdsConfig.valLoaderCapping before launching.
        InterstitialOnDemandAdManager.apply { nextAdShowCount = 1; isAdLoaded = false; failedCount = 0; isExitShowNotShowInterstitial = true }
        DialogUtils.isDialogShowing = false
        BillingUtils222.isPremiumPurchase.value = false
        // The private features field of HomeItemList is nulled through reflection, so items kept
        // from an earlier test do not carry over. This matters for the native ad cell, which
        // depends on premium status.
        HomeItemList::class.java.getDeclaredField("features").apply { isAccessible = true }.set(HomeItemList, null)
    }

    /** The home activity as the app opens it; the feature screens of other parts stand in as blank screens. */
    private fun launch(): HomeMainActivity {
        // setup() takes the activity through create, start and resume, so the home destination
        // already exists before the factory is replaced.
        val activity = Robolectric.buildActivity(HomeMainActivity::class.java).setup().get()
        // The factory is swapped only after setup(), so fragments created during launch use the
        // default one. After that, any class name outside the dashboard package is built as a
        // BlankFragment.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String) =
                if (className.contains(".ui.dashboard.")) super.instantiate(classLoader, className) else BlankFragment()
        }
        // One more idle so the work that home starts when it first opens has landed before the
        // test begins.
        idle()
        return activity
    }

    /** Lets the main looper and the app's background coroutines run. */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(50) }

    /**
     * Gives null while the nav controller has no destination; otherwise gives the destination id
     * from the nav graph, which tests compare against R.id values.
     */
    private fun destination(activity: HomeMainActivity) =
        Navigation.findNavController(activity, R.id.nav_host_fragment_container).currentDestination?.id

    /**
     * Idles both before and after the click, so pending layout is done before the tap and the
     * resulting navigation or dialog is in place before any assertion.
     */
    private fun click(activity: HomeMainActivity, id: Int) {
        idle()
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Finds the item's position by tag in HomeItemList.getHomeItems, on the assumption that the
     * grid shows items in that order. Scrolling makes RecyclerView bind a holder for that row. An
     * unknown tag gives -1, and a row that was never bound makes the !! fail the test.
     */
    private fun tapItem(activity: HomeMainActivity, tag: String) {
        val grid = activity.findViewById<RecyclerView>(R.id.rv_dashboard)
        val position = HomeItemList.getHomeItems(app).indexOfFirst { it.tag == tag }
        grid.scrollToPosition(position)
        idle()
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /**
     * Walks the view tree depth-first and collects the text of every TextView, so a dialog message
     * can be matched with contains however deeply the layout nests it.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only the most recent dialog is read, and only while it is showing. A dismissed or absent
     * dialog gives an empty list, which tests use to assert that nothing covers the screen.
     */
    private fun shownDialogText() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { texts(it) } ?: emptyList()

    private fun allowLocation() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)

    /** The device's network reaches the internet (Robolectric's default network has no such capability). */
    /** Location allowed, online, and the interstitial switched on for Famous Places. */
    private fun famousPlacesWithInterstitial() {
        allowLocation()
        MapScreenHost.online()
        // Both the global interstitial switch and the Famous Places switch are turned on. A unit
        // id is stored because, without one, the manager answers false at once, as
        // interstitialWithoutAStoredUnitAnswersAndClosesItsDialog shows.
        SharedPreferences.savePref(app, AdsConfig.keyAdmobInterstitialEnabled, true)
        SharedPreferences.savePref(app, AdsConfig.keyAdmobInterstitialFamousPlacesEnabled, true)
        SharedPreferences.save(app, AdsConfig.keyAdmobInterstitialAdUnitId, "interstitial-unit")
    }

    @Test
    fun gridOpensAFeatureThroughTheGateAndTheInterstitial() {
        famousPlacesWithInterstitial()
        // Setting the show count one past the loader capping makes this first tap send a request.
        // Its no-fill answer is counted, and the feature still opens with no dialog left on top.
        InterstitialOnDemandAdManager.nextAdShowCount = AdsConfig.valLoaderCapping + 1
        val activity = launch()
        assertEquals(R.id.homeFragment, destination(activity))
        tapItem(activity, "Famous_Places")
        assertEquals(R.id.famous_places_dest, destination(activity))
        assertEquals("the stand-in answered no fill", 1, InterstitialOnDemandAdManager.failedCount)
        assertTrue("no ad screen is left over the feature", shownDialogText().isEmpty())
    }

    /**
     * Three gates are checked in turn on the same activity: no location permission, then no active
     * network, then both location providers off. Each gate shows its own dialog, which is
     * dismissed before the next step.
     */
    @Test
    fun gateStopsWithoutPermissionNetworkOrLocationServices() {
        val activity = launch()
        tapItem(activity, "Weather")
        assertTrue(shownDialogText().contains(app.getString(R.string.lay_location_permission_denied_info)))
        ShadowDialog.getLatestDialog().dismiss()

        allowLocation()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The current network info is kept so the third step can put it back. Setting it to null
        // makes the device look offline.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        tapItem(activity, "Weather")
        assertTrue(shownDialogText().contains(app.getString(R.string.no_internet_msg)))
        ShadowDialog.getLatestDialog().dismiss()

        shadowOf(connectivity).setActiveNetworkInfo(network)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        // The third gate is reached through the Route Finder button rather than the grid, and home
        // must stay the destination.
        click(activity, R.id.btnRouteFinder)
        assertTrue(shownDialogText().contains(app.getString(R.string.location_required)))
        assertEquals(R.id.homeFragment, destination(activity))
    }

    /**
     * The billing flag is set to premium, and currentPremiumCount is put at
     * AdsConfig.valPremiumCount, so the check for an empty dialog list is made at that count too.
     * Saved Area's interstitial is switched on with the capping already passed, yet the tap must
     * still go straight to the feature.
     */
    @Test
    fun premiumHidesItsButtonAndGoesStraightToTheFeature() {
        allowLocation()
        SharedPreferences.savePref(app, AdsConfig.keyAdmobInterstitialEnabled, true)
        SharedPreferences.savePref(app, AdsConfig.keyAdmobInterstitialSavedAreaEnabled, true)
        SharedPreferences.save(app, AdsConfig.keyAdmobInterstitialAdUnitId, "interstitial-unit")
        InterstitialOnDemandAdManager.nextAdShowCount = AdsConfig.valLoaderCapping + 1
        BillingUtils222.isPremiumPurchase.value = true
        HomeFragment.currentPremiumCount = AdsConfig.valPremiumCount
        val activity = launch()
        // Constants.isPremium is read after launch, by which time the billing flag set before
        // launch must have reached it.
        assertTrue(Constants.isPremium)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnPremium).visibility)
        assertTrue("no premium upsell", shownDialogText().isEmpty())
        tapItem(activity, "Saved_Area")
        assertEquals(R.id.saved_area_dest, destination(activity))
        assertTrue(shownDialogText().isEmpty())
    }

    /**
     * The first back press, with the native exit ad off, shows the exit question; No closes it and
     * clears the static flag. The second back press has the native exit ad on, and its Yes button
     * waits for a countdown.
     */
    @Test
    fun backOnHomeAsksBeforeExiting() {
        val activity = launch()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(shownDialogText().contains(app.getString(R.string.do_you_want_to_exit)))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.no).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(HomeMainActivity.isExitDialogShowing)

        SharedPreferences.savePref(app, AdsConfig.keyAdmobNativeExitEnabled, true)
        activity.onBackPressedDispatcher.onBackPressed()
        // No idle() follows this press, so the dialog is read before any countdown step has run
        // and Yes is still INVISIBLE.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Yes waits for the countdown", View.INVISIBLE, dialog.findViewById<View>(R.id.yes).visibility)
        // Four seconds of looper time run the countdown's delayed posts. Yes then turns VISIBLE
        // while the dialog stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.yes).visibility)
        assertTrue(dialog.isShowing)
    }

    @Test
    fun settingsSharesTheStoreLink() {
        val activity = launch()
        click(activity, R.id.btn_setting)
        assertEquals(R.id.settingFragment, destination(activity))
        click(activity, R.id.shareApp)
        // Sharing starts a chooser. The ACTION_SEND intent sits inside it as EXTRA_INTENT, and its
        // text ends with the store address built from this package name.
        val chooser = shadowOf(activity).nextStartedActivity
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://play.google.com/store/apps/details?id=" + app.packageName))
    }

    @Test
    fun premiumScreenStaysUnpaid() {
        // Billing is set up before launch, yet no purchase completes here. Choosing the lifetime
        // plan and pressing the buy button leaves the screen on premiumFragment, with isPremium
        // still false and the price text empty.
        BillingUtils222.initBilling(app)
        val activity = launch()
        click(activity, R.id.btnPremium)
        assertEquals(R.id.premiumFragment, destination(activity))
        click(activity, R.id.btnLifeTimePlan)
        click(activity, R.id.button)
        assertEquals(R.id.premiumFragment, destination(activity))
        assertFalse(Constants.isPremium)
        assertEquals("", activity.findViewById<TextView>(R.id.txtLifeTimePrice).text.toString())
    }

    /**
     * Four phases: the first valLoaderCapping taps send no request; the next three taps give two
     * no-fills and then one held back by the stored failed count of 2 and capping of 60. Moving
     * the last failure time 61 000 ms back, just past a 60 s window, lets a request go out again.
     * Finally, with the ad click limit reached, nothing is sent.
     */
    @Test
    fun cappedInterstitialIsNotRequestedAgain() {
        famousPlacesWithInterstitial()
        SharedPreferences.saveFailedCount(app, "interstitial_main_failed_count", 2)
        SharedPreferences.saveLoaderCapping(app, "interstitial_main_failed_capping", 60)
        // Zeroed so the failure time is set by this test's own no-fills, not by an earlier test.
        InterstitialOnDemandAdManager.lastfailedCountTime = 0
        val activity = launch()
        fun openFamousPlacesAndComeBack() {
            // Cleared before every round, so each tap starts from the same click-time state as a
            // test's first tap.
            lastClickTime = 0
            tapItem(activity, "Famous_Places")
            assertEquals(R.id.famous_places_dest, destination(activity))
            // Popping back to home puts the grid in front again for the next tap.
            Navigation.findNavController(activity, R.id.nav_host_fragment_container).popBackStack()
            idle()
        }
        repeat(AdsConfig.valLoaderCapping.toInt()) { openFamousPlacesAndComeBack() }
        assertEquals("the loader capping holds the first taps back", 0, InterstitialOnDemandAdManager.failedCount)
        repeat(3) { openFamousPlacesAndComeBack() }
        assertEquals("two no-fills, then the failure capping holds the next request back", 2, InterstitialOnDemandAdManager.failedCount)
        InterstitialOnDemandAdManager.lastfailedCountTime -= 61_000
        openFamousPlacesAndComeBack()
        assertEquals("past the capping window a request goes out again", 3, InterstitialOnDemandAdManager.failedCount)

        InterstitialOnDemandAdManager.apply { failedCount = 0; lastfailedCountTime = 0 }
        SharedPreferences.savePref(app, "ad_click_count_enable", true)
        SharedPreferences.saveFailedCount(app, "ad_click_count", 2)
        // The click count is set on Constants as well as in preferences. finally puts it back to 0
        // so a failing assertion cannot leave later tests at the limit.
        Constants.ad_click_count = 2
        try {
            openFamousPlacesAndComeBack()
        } finally {
            Constants.ad_click_count = 0
        }
        assertEquals("with the clicks at their limit no request goes out", 0, InterstitialOnDemandAdManager.failedCount)
    }

    @Test
    fun interstitialWithoutAStoredUnitAnswersAndClosesItsDialog() {
        MapScreenHost.online()
        InterstitialOnDemandAdManager.nextAdShowCount = AdsConfig.valLoaderCapping + 1
        val activity = launch()
        // As before the first Remote Config fetch: no interstitial unit id is stored.
        app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().remove(AdsConfig.keyAdmobInterstitialAdUnitId).commit()
        // Stays null unless the callback runs, so asserting false tells a false answer apart from
        // no answer at all.
        var answer: Boolean? = null
        // A plain View, ProgressBar and TextView made from the activity fill the UI parameters;
        // none of them is attached to the window.
        InterstitialOnDemandAdManager.loadAndShowInterstitial(activity, View(activity), ProgressBar(activity), TextView(activity)) { answer = it }
        idle()
        assertEquals("the caller hears false and can open the feature", false, answer)
        assertFalse("the loading dialog is closed", DialogUtils.isDialogShowing)
        assertFalse("a later call may load again", InterstitialOnDemandAdManager.isAdLoaded)
    }

    /**
     * DialogUtils.isDialogShowing is shared by every screen. It must be cleared even when the
     * no-fill answer arrives after the screen that asked has been destroyed.
     */
    @Test
    fun adLoadingDialogOfAClosedScreenDoesNotBlockTheNextOne() {
        famousPlacesWithInterstitial()
        InterstitialOnDemandAdManager.nextAdShowCount = AdsConfig.valLoaderCapping + 1
        val controller = Robolectric.buildActivity(HomeMainActivity::class.java).setup()
        val activity = controller.get()
        InterstitialOnDemandAdManager.loadAndShowInterstitial(activity, View(activity), ProgressBar(activity), TextView(activity)) {}
        activity.finish()
        // pause, stop and destroy follow the lifecycle order the controller expects once the
        // activity has finished.
        controller.pause().stop().destroy()
        idle()
        assertFalse("the no-fill after the screen closed still frees the loading dialog", DialogUtils.isDialogShowing)
    }

    /**
     * A free user's launch sends one native request, which is counted as a single no-fill. A
     * premium launch builds no native_AD item and sends no request.
     */
    @Test
    fun homeNativeAdIsRequestedForFreeUsersOnly() {
        MapScreenHost.online()
        SharedPreferences.savePref(app, AdsConfig.keyAdmobNativeMainDashboardEnabled, true)
        SharedPreferences.save(app, AdsConfig.keyAdmobNativeAdUnitId, "native-unit")
        SharedPreferences.savePref(app, "ad_click_count_enable", true)
        SharedPreferences.saveFailedCount(app, "ad_click_count", 5)
        NativeMain.apply { failedCount = 0; lastfailedCountTime = 0; isMainNativeLoad = false; mNativeAd = null }
        // The request is already counted when finish() runs, because launch() idles before
        // returning.
        launch().finish()
        assertEquals("the stand-in answered no fill", 1, NativeMain.failedCount)

        NativeMain.apply { failedCount = 0; isMainNativeLoad = false }
        // The item list is cleared again so it is rebuilt for the premium state.
        HomeItemList::class.java.getDeclaredField("features").apply { isAccessible = true }.set(HomeItemList, null)
        BillingUtils222.isPremiumPurchase.value = true
        // Constants.isPremium is set directly and put back in finally, because reset() does not
        // clear it.
        Constants.isPremium = true
        try {
            launch()
            assertTrue(HomeItemList.getHomeItems(app).none { it.tag == "native_AD" })
            assertEquals("premium sends no native request", 0, NativeMain.failedCount)
        } finally {
            Constants.isPremium = false
        }
    }
}
