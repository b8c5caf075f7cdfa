/*
 * Runs the onboarding pager. It is a ViewPager2 whose pages are layout ids, with a row of dot
 * images that follows the current page and a button that moves to the next page or, on the last
 * page, leaves onboarding. onCreate builds the pages and dots first, then requests the onboarding
 * native ad and observes two ad-loaded LiveData flags. The page list is built once, with an extra
 * swipe-ad page at index 3 when ads can show. The page callbacks check the same ad conditions
 * again and hide the button, dots and constraintLayout4 while that page is on screen.
 */
package com.dratara.satellite.map.navigation.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.ads.NativeOnBoardingPreload
import com.dratara.satellite.map.navigation.ads.NativeOnBoardingSwipe
import com.dratara.satellite.map.navigation.ui.AllowPermissionActivity
import com.dratara.satellite.map.navigation.ui.LanguageSettingActivity
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeMainActivity
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.SharedPrefUtils
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.ActivityOnBoardingBinding
import kotlin.system.exitProcess
import unnamed.OnBoardingDispatcher
import unnamed.OnBoardingFunction

class OnBoardingActivity : AppCompatActivity() {
    /**
     * Being lazy, the binding is created on first access, which is the setContentView call in
     * onCreate, and the same instance is returned afterwards.
     */
    private val binding by lazy(OnBoardingFunction(this, 0) as () -> ActivityOnBoardingBinding)
    private lateinit var dotViews: List<android.widget.ImageView>
    /**
     * Computed once on first read and then cached, so later premium or connectivity changes do not
     * add or remove the ad page. This is why the page callbacks also check the list size.
     */
    private val onboardingPages by lazy(OnBoardingFunction(this, 1) as () -> List<Int>)

    private fun adObserver() {
        // The observers are bound to this activity as LifecycleOwner, so LiveData delivers values
        // only while the activity is at least started.
        NativeOnBoardingPreload.isAdLoaded.observe(this, OnBoardingDispatcher(this, 0)::invoke)
        NativeOnBoardingSwipe.isSwipeAdLoaded.observe(this, OnBoardingDispatcher(this, 1)::invoke)
    }
    private fun createOnboardingPages(): List<Int> {

        // The order gives 4 pages normally (one, two, four, three), or 5 with the ad page at index
        // 3 (one, two, four, ad, three); the page callbacks depend on that index 3.
        val pages = mutableListOf(
            R.layout.onboarding_screen_one,
            R.layout.onboarding_screen_two,
            R.layout.onboarding_screen_four
        )
        // The swipe ad page is only inserted when an ad can actually be shown
        if (!Constants.isPremium && AdsConfig.val_Admob_Native_Swipe_Enable &&
            Constants.isInternetConnected(this@OnBoardingActivity)
        ) {
            pages.add(
                R.layout.swipe_ad_onbording
            )
        }
        // Screen three is always appended last, so it is the page whose button reads Start.
        pages.add(
            R.layout.onboarding_screen_three
        )
        return pages
    }

    private fun createDotsIndicator() {
        val dots = ArrayList<android.widget.ImageView>(onboardingPages.size)
        for (i in onboardingPages.indices) {
            val dot = android.widget.ImageView(this)
            dot.setImageResource(R.drawable.dot_unselected)

            val params = android.widget.LinearLayout.LayoutParams(
                android.widget.LinearLayout.LayoutParams.WRAP_CONTENT,
                android.widget.LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Layout margins are in pixels, so the gap between dots changes with screen density.
            params.marginEnd = 8
            dot.layoutParams = params

            // Each dot is added to dotsLayout and also kept in dotViews, so updateDotsIndicator
            // can restyle it by page index.
            binding.dotsLayout.addView(dot)
            dots.add(dot)
        }
        dotViews = dots

        // Page 0 is the pager's first page, so it is marked before any page-change event arrives.
        updateDotsIndicator(0)
    }


    /**
     * Needs createDotsIndicator to have run first, because dotViews is lateinit and reading it
     * earlier throws.
     */
    private fun updateDotsIndicator(selectedPosition: Int) {
        dotViews.forEachIndexed { index, imageView ->
            imageView.setImageResource(
                if (index == selectedPosition) R.drawable.dot_selected else R.drawable.dot_unselected
            )
        }
    }

    private fun setupOnBoarding() {
        // Read once when the listener is installed, not again at each click.
        val userState = SharedPrefUtils.getUserState(this)
        binding.viewPager.adapter = OnboardingAdapter(onboardingPages, this)
        createDotsIndicator()
        binding.materialButton.setOnClickListener {
            // Before the last index the button only moves forward. For example, with 5 pages items
            // 0 to 3 step ahead and item 4 runs the exit routing.
            if (binding.viewPager.currentItem < onboardingPages.size - 1) {
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            } else {
                // Onboarding is marked as seen before any of the three routes is taken.
                SharedPreferences.savePref(this, "SHOW_ONBORDING", false)
                // Only the home route finishes this activity; the permission and language routes
                // leave it on the back stack.
                if (userState) {
                    if (SharedPrefUtils.getPermission(this)) {
                        startActivity(Intent(this, HomeMainActivity::class.java))
                        finish()
                    } else {
                        startActivity(Intent(this, AllowPermissionActivity::class.java))
                    }
                } else {
                    startActivity(Intent(this, LanguageSettingActivity::class.java))
                }

            }
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // The ad conditions are checked again on every scroll frame rather than taken from
                // the time the list was built; the size check keeps the controls visible when the
                // list has no ad page.
                if (!Constants.isPremium &&
                    AdsConfig.val_Admob_Native_Swipe_Enable &&
                    Constants.isInternetConnected(this@OnBoardingActivity)
                ) {
                    // Hide the controls while the swipe ad page is (mostly) on screen
                    if (onboardingPages.size >= 5 && (position == 3 || (position == 2 && positionOffset > 0.3))) {
                        // With 5 pages, dragging from page 2 toward the ad page past 30%
                        // (positionOffset 0.31) hides the controls; at 0.3 or below they are shown
                        // again.
                        binding.constraintLayout4.visibility = View.GONE
                        binding.materialButton.visibility = View.GONE
                        binding.dotsLayout.visibility = View.GONE
                    } else {
                        binding.materialButton.visibility = View.VISIBLE
                        binding.dotsLayout.visibility = View.VISIBLE
                        binding.constraintLayout4.visibility = View.VISIBLE
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                updateDotsIndicator(position)
                if (!Constants.isPremium && AdsConfig.val_Admob_Native_Swipe_Enable && Constants.isInternetConnected(this@OnBoardingActivity)) {
                    // The same index-3 rule as onPageScrolled, applied when a page settles so the
                    // controls match the selected page.
                    if (onboardingPages.size>=5 &&position== 3){
                        binding.constraintLayout4.visibility = View.GONE
                        binding.materialButton.visibility = View.GONE
                        binding.dotsLayout.visibility = View.GONE
                    }else {
                        binding.materialButton.visibility = View.VISIBLE
                        binding.dotsLayout.visibility = View.VISIBLE
                        binding.constraintLayout4.visibility = View.VISIBLE
                    }
                }
                // The label depends only on position: with 4 pages index 3 reads Start, with 5
                // pages index 4 does.
                binding.materialButton.text = if (position == onboardingPages.size - 1) "Start" else "Next"
            }
        })
    }

    private fun onMainAdLoaded(isLoaded: Boolean) {
        if (isLoaded) {
            showNativeAd()
        }
    }

    private fun onSwipeAdLoaded(isAdLoaded: Boolean) {
        if (isAdLoaded) {
            // indexOf returns -1 when the ad page was never inserted, so no rebind happens in that
            // case.
            val adIndex = onboardingPages.indexOf(R.layout.swipe_ad_onbording)
            if (adIndex != -1) {
                // Rebinding this item runs AdViewHolder.bind again, which can now place the loaded
                // swipe ad.
                binding.viewPager.adapter?.notifyItemChanged(adIndex)
            }
        }
    }

    private fun showNativeAd() {
        // There are three cases. If ads are off or the user is premium, constraintLayout4 is
        // hidden. If isMainNativeLoad is false and mNativeAd is present, the preloaded ad is shown
        // in the placeholder. Otherwise a new preload starts.
        if (!AdsConfig.val_admob_native_onboarding_enabled || Constants.isPremium) {
            binding.constraintLayout4.visibility = View.GONE
        } else if (!NativeOnBoardingPreload.isMainNativeLoad && NativeOnBoardingPreload.mNativeAd != null) {
            NativeOnBoardingPreload.showPreloadedNativeAd(
                this,
                binding.langLayout.flAdPlaceholder,
                AdsConfig.val_admob_ad_unit_native_onboarding_id,
                ""
            )
        } else {
            NativeOnBoardingPreload.preloadNativeAd(this, AdsConfig.val_admob_ad_unit_native_onboarding_id)
        }

        // This preload does not check connectivity; the swipe page itself exists only if it was
        // inserted when the list was built.
        if ((AdsConfig.val_Admob_Native_Swipe_Enable && !Constants.isPremium)) {
            NativeOnBoardingSwipe.preloadNativeAd(this, AdsConfig.val_Admob_Native_Swipe_ID)
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        exitProcess(1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        // With edge-to-edge the content draws under the system bars, so the root R.id.main is
        // padded by their insets, and the same insets are returned to pass them on.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars =
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom,
            )
            insets
        }
        // Pages and dots are set up before ad work starts, so ad callbacks find the adapter and
        // page list in place.
        setupOnBoarding()
        showNativeAd()
        adObserver()
    }
    override fun onDestroy() {
        super.onDestroy()
        NativeOnBoardingPreload.isAdLoaded.removeObservers(this)

    }

    /**
     * Static functions that take the activity as a parameter and forward to its private members.
     */
    companion object {
        @JvmStatic
        fun inflateBinding(activity: OnBoardingActivity) = ActivityOnBoardingBinding.inflate(activity.layoutInflater)

        @JvmStatic
        fun provideOnboardingPages(activity: OnBoardingActivity) = activity.createOnboardingPages()

        @JvmStatic
        fun onMainAdLoaded(activity: OnBoardingActivity, isLoaded: Boolean): Unit? = activity.onMainAdLoaded(isLoaded)

        @JvmStatic
        fun onSwipeAdLoaded(activity: OnBoardingActivity, isAdLoaded: Boolean): Unit? = activity.onSwipeAdLoaded(isAdLoaded)
    }
}
