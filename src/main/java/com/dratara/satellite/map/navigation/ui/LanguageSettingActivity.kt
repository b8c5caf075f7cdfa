/*
 * Shows a language picker, then saves the chosen locale and moves on to the home screen or the
 * permission screen. populateLanguages fills the list from LanguagesList, scrolls to the saved
 * language and starts a timed progress bar. A delayed runnable, or onAdLoadedClick if a native ad
 * reports loaded first, ends the loading state and shows the proceed button. showNativeAd requests
 * that ad only for non-premium users with the remote flag on and a connection. The user state read
 * in onCreate picks the enter, exit and back behaviour, and onDestroy cancels the pending runnable
 * and animator listeners.
 */
package com.dratara.satellite.map.navigation.ui

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.dratara.satellite.map.navigation.adapter.LanguagesAdapterNew
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.ads.AnalyticsHelper
import com.dratara.satellite.map.navigation.ads.NativeLang
import com.dratara.satellite.map.navigation.constants.LanguagesList
import com.dratara.satellite.map.navigation.model.Language
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeMainActivity
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.LocaleHelper
import com.dratara.satellite.map.navigation.utils.SharedPrefUtils
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.ActivityLanguageBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.system.exitProcess
import unnamed.LanguageClickListener
import unnamed.ScreenInvoker
import unnamed.FragmentCallbackFunction

/**
 * Receives language taps and the ad-loaded signal from LanguagesAdapterNew. A tap only records the
 * choice, which is applied when proceed is clicked.
 */
class LanguageSettingActivity : AppCompatActivity(), LanguagesAdapterNew.OnItemClickListener {
    private var languagesAdapter: LanguagesAdapterNew? = null
    /**
     * Locale code of the last tapped language. It stays null until a tap, and in that case
     * proceeding leaves the stored language unchanged.
     */
    private var saveSelectedLan: String? = null
    @Suppress("UNCHECKED_CAST")
    private val binding: ActivityLanguageBinding by lazy(ScreenInvoker(this, 4) as () -> ActivityLanguageBinding)
    private var animator: ValueAnimator? = null
    /**
     * The handler and runnable are kept as fields so onAdLoadedClick and onDestroy can cancel the
     * delayed reveal of the proceed button.
     */
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    /**
     * Null until the coroutine in onCreate reads the stored state. True once
     * startMainMenuApplication has saved it on an earlier proceed.
     */
    var getUserState: Boolean? = null


    @SuppressLint("NotifyDataSetChanged")
    private fun populateLanguages() {
        binding.rvLanguages.apply {
            hasFixedSize()
            layoutManager = LinearLayoutManager(this@LanguageSettingActivity)
        }
        val languages = LanguagesList.languages
        languagesAdapter =
            LanguagesAdapterNew(languages, this, this@LanguageSettingActivity)
        binding.rvLanguages.adapter = languagesAdapter
        // Falls back to "en" when nothing is saved. A code missing from the list gives index -1,
        // so no scroll happens.
        var selectedLanguage = SharedPrefUtils.getSavedLanguageString(this) ?: "en"

        val selectedLanguagePosition = languages.indexOfFirst { it.local == selectedLanguage }
        if (selectedLanguagePosition >= 0) {
            binding.rvLanguages.layoutManager?.scrollToPosition(selectedLanguagePosition)
        }
        // Premium users get a 1500 ms bar and everyone else a 3500 ms one.
        if (Constants.isPremium()) {
            updateProgressBar(binding.progressBar, binding.txtLoading, 1500L)

        } else {
            updateProgressBar(binding.progressBar, binding.txtLoading, 3500L)
        }
        this.handler = Handler(Looper.getMainLooper())
        // Ends the loading state: it clears the adapter's isLoading flag, shows the proceed
        // button, hides the progress overlay and redraws every item so the flag takes effect.
        this.runnable = Runnable {
            languagesAdapter?.isLoading = false
            binding.constraintBtn.visibility = View.VISIBLE
            binding.hideProgress.visibility = View.INVISIBLE
            binding.rvLanguages.adapter?.notifyDataSetChanged()
        }
        // The premium reveal fires after 1000 ms, before its 1500 ms bar finishes. The non-premium
        // delay matches its 3500 ms bar.
        if (Constants.isPremium()) {
            runnable?.let { this.handler?.postDelayed(it, 1000L) }
        } else {
            runnable?.let { this.handler?.postDelayed(it, 3500L) }
        }

    }

    /**
     * Premium users never see the ad slot. For everyone else, the ad is requested only when the
     * remote enable flag is on and a connection exists, using the unit id stored under the
     * native-language key. If either check fails, a failure event records both values and the slot
     * is hidden.
     */
    private fun showNativeAd() {
        if (Constants.isPremium()) {
            binding.langLayout.flAdPlaceholder.visibility = View.GONE
            return
        }
        val ldAdsLang = SharedPreferences.getString(
            this@LanguageSettingActivity, AdsConfig.keyAdmobAdUnitIdNativeLanguage
        )
        Log.d(
            "valNativeLanguageEnable",
            "showNativeAd: ${AdsConfig.valNativeLanguageEnable}"
        )
        val isInternetAvailable = Constants.isInternetConnected(this@LanguageSettingActivity)
        if (AdsConfig.valNativeLanguageEnable && isInternetAvailable) {
            binding.langLayout.flAdPlaceholder.visibility = View.VISIBLE

            NativeLang.requestNativeAd(
                this@LanguageSettingActivity,
                binding.langLayout.flAdPlaceholder,
                ldAdsLang,
                "Language",
                FragmentCallbackFunction(this@LanguageSettingActivity, 3)::invoke
            )

        } else {
            AnalyticsHelper.customEvent(
                "Language_native_failed_to_req",
                "Language_native_failed_to_req",
                "Admob enable:${AdsConfig.valNativeLanguageEnable},network:${isInternetAvailable}"
            )
            binding.langLayout.flAdPlaceholder.visibility = View.GONE

        }
    }

    /**
     * Applies the tapped language, if any, to preferences and locale. It then marks the user state
     * true so later visits count as returning ones. With permission already granted, it starts
     * HomeMainActivity with FROM_PERMISSION set to true and a cleared task; without it, it opens
     * AllowPermissionActivity. Either way this activity and its affinity stack are finished.
     */
    private fun startMainMenuApplication() {
        saveSelectedLan?.let{
            SharedPrefUtils.saveLanguageString(this,it)
            LocaleHelper.setLocale(this, it)
        }
        SharedPrefUtils.saveUserState(this, true)
        val isPermissionGranted = SharedPrefUtils.getPermission(this)
        if (isPermissionGranted) {
            val intent = Intent(this, HomeMainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            val bundle = Bundle()
            bundle.putBoolean("FROM_PERMISSION", true)
            intent.putExtras(bundle)
            finish()
            finishAffinity()
            startActivity(intent)
        } else {
            startActivity(Intent(this, AllowPermissionActivity::class.java))
            finish()
            finishAffinity()

        }
    }

    /**
     * Animates from 0 to 100 over timerCapping ms, copying each value into the bar and a stage
     * label. For example, a value of 45 falls in 31..80 and shows "Loading Language Data...".
     */
    private fun updateProgressBar(
        progressBar: ProgressBar,
        txtAdLoading: TextView,
        timerCapping: Long,
    ) {
        animator = ValueAnimator.ofInt(0, 100).apply {
            duration = timerCapping
        }

        animator?.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Int
            progressBar.progress = animatedValue

            when {
                animatedValue in 0..30 -> {
                    txtAdLoading.text = "Getting Ready"

                }
                animatedValue in 31..80 -> {
                    txtAdLoading.text = "Loading Language Data..."
                }
                animatedValue in 81..100 -> {
                    txtAdLoading.text = "Almost Done"
                }
            }
        }
        animator?.start()
    }

    /**
     * Drops the listeners and the pending runnable so neither touches the views after destruction.
     * The exit event uses the returning-user name only when getUserState is true; null (not yet
     * read) and false both log the splash variant.
     */
    override fun onDestroy() {
        super.onDestroy()
        animator?.removeAllUpdateListeners()
        animator = null
        runnable?.let { handler?.removeCallbacks(it) }
        handler = null
        languagesAdapter = null
        if (getUserState == true) {
            AnalyticsHelper.customEvent(
                "Language_ScreenExit",
                "Language_ScreenExit",
                "ActivityState"
            )

        } else {
            AnalyticsHelper.customEvent(
                "Language_ScreenExit_From_Splash",
                "Language_ScreenExit_From_Splash",
                "ActivityState"
            )
        }
    }

    override fun onItemClicked(language: Language) {
        saveSelectedLan = language.local
    }

    /**
     * Called when the ad reports loaded, with isLoaded unused. It cancels the delayed runnable and
     * does the same work at once, so the button appears as soon as the ad is ready.
     */
    override fun onAdLoadedClick(isLoaded: Boolean) {
        runnable?.let {
            handler?.removeCallbacks(it)

        }
        languagesAdapter?.isLoading = false
        binding.rvLanguages.adapter?.notifyDataSetChanged()
        binding.constraintBtn.visibility = View.VISIBLE
        binding.hideProgress.visibility = View.INVISIBLE
    }

    /**
     * super finishes this screen first. When the stored state is false, the whole task and the
     * process are ended too; while the state is still null, nothing more happens.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (getUserState == false) {
            finishAffinity()
            exitProcess(0)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Read off the main thread. The enter event fires once the state is known. Until then,
        // getUserState stays null, and the other checks treat null as not true.
        lifecycleScope.launch {
            getUserState = withContext(Dispatchers.IO) {
                SharedPrefUtils.getUserState(this@LanguageSettingActivity)
            }
            if (getUserState == true) {
                AnalyticsHelper.customEvent(
                    "Language_ScreenEnter",
                    "Language_ScreenEnter",
                    "ActivityState"
                )

            } else {
                AnalyticsHelper.customEvent(
                    "Language_ScreenEnter_From_Splash",
                    "Language_ScreenEnter_From_Splash",
                    "ActivityState"
                )
            }
        }
        // The back arrow appears only once permission has already been granted.
        val isPermissionGranted = SharedPrefUtils.getPermission(this)
        if (isPermissionGranted) {
            binding.imgBack.visibility = View.VISIBLE
        } else {
            binding.imgBack.visibility = View.GONE
        }
        binding.imgBack.setOnClickListener(LanguageClickListener(this, 0))
        // populateLanguages runs before showNativeAd, so the runnable already exists by the time
        // an ad request starts and an ad-loaded callback can cancel it.
        populateLanguages()
        showNativeAd()

        binding.btnProceed.setOnClickListener(LanguageClickListener(this, 1))
    }

    /**
     * onNativeAdLoaded forwards to onAdLoadedClick only when isAdFull is true, and it returns Unit
     * in both cases.
     */
    companion object {
        @JvmStatic
        fun onNativeAdLoaded(activity: LanguageSettingActivity, isAdFull: Boolean): Unit? {
            with(activity) {
                if (isAdFull) {
                    onAdLoadedClick(true)
                }
            }
            return Unit
        }

        @JvmStatic
        fun inflateBinding(activity: LanguageSettingActivity) = ActivityLanguageBinding.inflate(activity.layoutInflater)

        @JvmStatic
        fun onBackClick(activity: LanguageSettingActivity, view: View) = activity.finish()

        @JvmStatic
        fun onProceedClick(activity: LanguageSettingActivity, view: View) = activity.startMainMenuApplication()
    }
}
