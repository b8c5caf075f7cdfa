/*
 * Builds the settings screen, whose buttons lead to rating, a privacy policy prompt, sharing, a
 * premium screen and exiting the app. The view binding is created lazily once per fragment
 * instance and returned as the root view. Each button gets a listener object built with the
 * fragment and an index. The companion's static functions take the fragment, and sometimes a
 * dialog or binding, as arguments and call the instance's private helpers. Three dialogs are shown
 * at different times: the rating dialog in rateUsDialog, the exit dialog in mDialog, and a
 * feedback dialog that is held only locally. The shared selectedOptions set carries the feedback
 * choices from the chip taps to the e-mail body.
 */
package com.dratara.satellite.map.navigation.ui.dashboard

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.ads.AnalyticsHelper
import com.dratara.satellite.map.navigation.ads.InterstitialOnDemandAdManager
import com.dratara.satellite.map.navigation.ads.NativeExit
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.DialogUtils
import com.dratara.satellite.map.navigation.utils.ExtensionUtils.setOnOneClickListener
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.DialogFeedbackBinding
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.DialogRatingBinding
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentSettingBinding
import unnamed.DialogClickListener
import unnamed.DispatchFunction1
import unnamed.FragmentDialogClickListener
import unnamed.MiscHelpers
import unnamed.RatingBarListener
import unnamed.SettingClickListener
import kotlin.system.exitProcess
import unnamed.DialogActionClickListener
import unnamed.DialogShowClickListener
import unnamed.ScreenInvoker
import unnamed.FragmentCallbackFunction

/**
 * Stays on screen while its dialogs are open; the dialogs and the exit countdown are released in
 * onDestroyView.
 */
class SettingFragment : Fragment() {

    /**
     * The lazy delegate inflates the binding on first access, which here is onCreateView, and
     * keeps the same instance for the fragment's lifetime.
     */
    @Suppress("UNCHECKED_CAST")
    private val binding by lazy(ScreenInvoker(this, 11) as () -> FragmentSettingBinding)

    /**
     * Holds the most recent exit dialog; each exit request replaces it, so dismissDialog only
     * reaches the newest one.
     */
    private var mDialog: Dialog? = null
    /**
     * Stays null if rateUs ran while the fragment had no context, which is why every use is
     * null-safe.
     */
    private var rateUsDialog: Dialog? = null
    /**
     * Kept so the two-second countdown can be cancelled before a restart or when the view is
     * destroyed; otherwise onFinish could touch views of a dialog that is already gone.
     */
    private var exitTimer: CountDownTimer? = null
    /**
     * Passed as the request code when the share chooser is started for a result.
     */
    private val REQUEST_CODE_SHARE = 123

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val ctx = context
        // Checked on every resume, so after a five-star rating sends the user to the store, the
        // button is already hidden when they come back.
        if (ctx != null && DialogUtils.getRated(ctx)) {
            binding.rateUs.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBinding()

    }

    override fun onDestroyView() {
        // The timer is cancelled before the dialogs are dismissed, so no tick runs against a
        // closed exit dialog.
        exitTimer?.cancel()
        exitTimer = null
        dismissDialog()
        rateUsDialog?.dismiss()
        super.onDestroyView()
    }

    /**
     * Called from onViewCreated, once the root view exists, so every click target below can be
     * reached.
     */
    private fun initBinding() {
        binding.rateUs.setOnClickListener(SettingClickListener(this, 0))

        binding.privacyPolicy.setOnClickListener(SettingClickListener(this, 1))

        binding.shareApp.setOnClickListener(SettingClickListener(this, 2))

        binding.exitApp.setOnClickListener(SettingClickListener(this, 3))

        // The back button uses the one-click extension rather than a plain listener.
        binding.btnBack.setOnOneClickListener(action = FragmentCallbackFunction(this, 6)::invoke)
        // The premium entry is shown only while Constants.isPremium is false, and this is
        // evaluated once per view creation.
        binding.btnPremium.isVisible = !Constants.isPremium
        binding.btnPremium.setOnClickListener(SettingClickListener(this, 4))
    }

    private fun privacyPolicy() {
        val builder = AlertDialog.Builder(context)
        // The dialog is not cancelable, so it closes only through its Yes or No button.
        builder.setCancelable(false)
        builder.setTitle(resources.getString(R.string.privacy))
        builder.setMessage(resources.getString(R.string.msg_privacy))
        builder.setPositiveButton(
            getString(R.string.yes), FragmentDialogClickListener(this, 3)
        )
        builder.setNegativeButton(
            getString(R.string.no), DialogClickListener(3)
        )
        builder.create().show()
    }

    private fun requestPrivacyPolicy() {
        try {
            val browserIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.example/privacy-policy"))

            startActivity(browserIntent)

        } catch (e: Exception) {
            Toast.makeText(context, getString(R.string.privacy_policy_not_loading), Toast.LENGTH_SHORT).show()
        }
    }

    private fun rateUs() {
        Log.d("onResumed", "rateUs: ")
        val ratingBinding = DialogRatingBinding.inflate(layoutInflater)
        // Dialog creation needs a context; if the fragment is detached, rateUsDialog becomes null
        // and the null-safe calls below all do nothing.
        rateUsDialog = context?.let { Dialog(it, R.style.TranslucentDialog) }
        rateUsDialog?.setContentView(ratingBinding.root)
        rateUsDialog?.setCancelable(false)
        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        rateUsDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Rating changes are handled by onRatingChanged in the companion, which decides between
        // the store page and the feedback dialog.
        ratingBinding.dialogRatingRatingBar.setOnRatingBarChangeListener(RatingBarListener(this, ratingBinding, 1))
        ratingBinding.btnNo?.setOnClickListener(SettingClickListener(this, 9))
        rateUsDialog?.show()
    }

    private fun feedbackDialog() {
        val feedbackBinding = DialogFeedbackBinding.inflate(layoutInflater)
        // Clearing here means chips tapped in an earlier feedback dialog do not leak into this
        // one's e-mail.
        selectedOptions.clear()
        val dialog = Dialog(
            requireContext(), R.style.TranslucentDialog
        )
        dialog.setContentView(feedbackBinding.root)
        dialog.setCancelable(false)
        dialog.window?.let { MiscHelpers.setWindowColor(it, Color.TRANSPARENT) }
        dialog.show()

        // The No button only dismisses the dialog and sends nothing.
        feedbackBinding.btnNo.setOnClickListener(DialogShowClickListener(dialog, 15))

        feedbackBinding.btnSubmit.setOnClickListener(DialogActionClickListener(this, feedbackBinding, dialog, 6))

        // Each chip toggles its label in selectedOptions through onTextOptionClick, and the label
        // is the exact text that appears in the e-mail.
        setupOptionSelection(feedbackBinding.btnCrash, "ANR")
        setupOptionSelection(feedbackBinding.btnUnknow, "Don't know how to use")
        setupOptionSelection(feedbackBinding.btnPremiumNotWorking, "Premium Not Working")
        setupOptionSelection(feedbackBinding.btnANR, "ANR ")
        setupOptionSelection(feedbackBinding.btnAds, "Ads ")
    }

    /**
     * Shared by the chip toggles, the submit check and buildEmailBody; it is cleared when a
     * feedback dialog opens and after a successful submit.
     */
    private val selectedOptions = mutableSetOf<String>()

    private fun setupOptionSelection(optionTextView: TextView, optionName: String) {
        optionTextView.setOnClickListener(DialogActionClickListener(this, optionName, optionTextView, 5))
    }

    /**
     * Builds three blocks: the marked issues, the typed text, and the device model, brand and
     * manufacturer from android.os.Build.
     */
    private fun buildEmailBody(userTextFeedback: String): String {
        val deviceInfo = """
        Device Info:
        Model:          ${Build.MODEL}
        Brand:          ${Build.BRAND}
        Manufacturer:   ${Build.MANUFACTURER}
    """.trimIndent()

        // With no chips selected the issue list is the single line "  - others", so the body never
        // has an empty issue section.
        val selectedOptionsText = if (selectedOptions.isEmpty()) {
            "  - others"
        } else {
            // Joins one line per selected option with newlines; formatOptionLine shows the
            // intended shape, for example "Ads " becomes "  - Ads ".
            selectedOptions.joinToString("\n") { DispatchFunction1(2).invoke(it) as CharSequence }
        }

        // trimIndent removes the common leading whitespace, so the lines spliced in at column zero
        // control the final indentation.
        return """
    The issue(s) marked by the user:
$selectedOptionsText

    User Text Feedback:
    ${if (userTextFeedback.isBlank()) "No additional feedback provided." else userTextFeedback}

$deviceInfo
    """.trimIndent()
    }


    @Suppress("DEPRECATION")
    private fun sendFeedback(emailBody: String) {
        // Email subject
        val emailSubject =
            getString(R.string.app_name) + " Feedback"

        // Build the full URI for sending email
        val uri = Uri.parse(
            "mailto:" + "feedback@apps.example" + "?subject=" + Uri.encode(emailSubject) + "&body=" + Uri.encode(
                emailBody
            )
        )

        // Intent for sending email
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = uri

        // A failure to start the chooser is only logged, so the user gets no on-screen error.
        try {
            startActivity(Intent.createChooser(intent, "Send email"))
        } catch (e: Exception) {
            Log.i("FeedbackDialog", "Error sending feedback email: $e")
        }
    }

    @Suppress("DEPRECATION")
    private fun shareApp() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "GPS Satellite Map and Navigation")
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "\nHighly recommend you this application\n\n" + "\n" + "https://play.google.com/store/apps/details?id=" + context?.packageName
        )
        startActivityForResult(Intent.createChooser(intent, "choose one"), REQUEST_CODE_SHARE)
    }

    /**
     * Does nothing unless InterstitialOnDemandAdManager.isExitShowNotShowInterstitial is true;
     * when it is, the stored native-exit flag picks the dialog with or without an ad.
     */
    private fun exitHandler() {
        val isExitWithAd =
            SharedPreferences.getBoolean(
                requireContext(),
                AdsConfig.keyAdmobNativeExitEnabled
            )
        if (InterstitialOnDemandAdManager.isExitShowNotShowInterstitial) {
            if (!isExitWithAd) {
                appExitWithoutAd()
            } else {
                appExitWithAd()
            }
        }
    }


    private fun appExitWithAd() {
        // A new dialog replaces mDialog on every call, and the previous instance is not dismissed
        // here.
        mDialog = Dialog(requireContext(), R.style.TranslucentDialog)
        mDialog!!.setCancelable(false)
        mDialog?.setContentView(R.layout.exit_app_new)
        val cancelButton = mDialog?.findViewById<View>(R.id.no)
        cancelButton?.setOnClickListener(SettingClickListener(this, 7))
        val frameLayout_nativeAd = mDialog?.findViewById<FrameLayout>(R.id.flAdPlaceholder)
        val yes = mDialog?.findViewById<View>(R.id.yes)
        val timerTv = mDialog?.findViewById<TextView>(R.id.progressBar)
        val exitAdUnitId = SharedPreferences.getString(
            requireContext(),
            AdsConfig.keyAdmobNativeExitAdUnitId
        )
        mDialog?.window?.let { MiscHelpers.setWindowColor(it, Color.TRANSPARENT) }
        // The native ad is requested only when the layout has the placeholder frame, and it is
        // tagged with the "Exit" label.
        if (frameLayout_nativeAd != null) {
            NativeExit.requestNativeAd(
                requireActivity(),
                frameLayout_nativeAd,
                exitAdUnitId,
                "Exit"
            )
        }
        timerTv?.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the Yes button's space in the layout, so nothing shifts
        // when it appears.
        yes?.visibility = View.INVISIBLE
        // Keep the exit button hidden for two seconds while counting down
        exitTimer?.cancel()
        // A 2000 ms timer with 1000 ms ticks; onFinish hides the countdown text and reveals the
        // Yes button.
        exitTimer = object : CountDownTimer(2000, 1000) {
            override fun onFinish() {
                timerTv?.visibility = View.GONE
                timerTv?.text = ""
                yes?.visibility = View.VISIBLE
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the value, so 1999 ms remaining shows "1" and 999 ms
                // shows "0".
                timerTv?.text = (millisUntilFinished / 1000).toString()
            }
        }.start()

        yes?.setOnClickListener(SettingClickListener(this, 8))

        // Shows the dialog only when it is not already showing and the activity is not finishing,
        // which avoids attaching a window to an activity that is going away.
        if (mDialog != null && !mDialog!!.isShowing && !activity!!.isFinishing) {
            mDialog!!.show()
        }
    }

    /**
     * Same flow as appExitWithAd, but it uses a layout with no ad, so there is no countdown and
     * Yes is usable at once.
     */
    private fun appExitWithoutAd() {
        mDialog = Dialog(requireContext(), R.style.TranslucentDialog)
        mDialog!!.setCancelable(false)
        mDialog?.setContentView(R.layout.exit_app_new_without_ad)
        val cancelButton = mDialog?.findViewById<View>(R.id.no)
        cancelButton?.setOnClickListener(SettingClickListener(this, 5))
        val yes = mDialog?.findViewById<View>(R.id.yes)
        mDialog?.window?.let { MiscHelpers.setWindowColor(it, Color.TRANSPARENT) }


        yes?.setOnClickListener(SettingClickListener(this, 6))

        if (mDialog != null && !mDialog!!.isShowing && !activity!!.isFinishing) {
            mDialog!!.show()
        }
    }

    /**
     * Safe to call repeatedly: the null and isShowing checks skip dialogs that are absent or
     * closed, and any exception from dismiss is printed rather than thrown.
     */
    private fun dismissDialog() {
        try {
            if (mDialog != null) {
                if (mDialog!!.isShowing) {
                    mDialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        fun onBackClicked(fragment: SettingFragment, view: View): Unit? {
            fragment.findNavController().navigateUp()
            return Unit
        }


        @JvmStatic
        fun inflateBinding(fragment: SettingFragment): FragmentSettingBinding {
            return FragmentSettingBinding.inflate(fragment.layoutInflater)
        }

        @JvmStatic
        fun onRateUsClicked(fragment: SettingFragment, view: View) = fragment.rateUs()

        @JvmStatic
        fun onPrivacyPolicyClicked(fragment: SettingFragment, view: View) = fragment.privacyPolicy()

        @JvmStatic
        fun onShareAppClicked(fragment: SettingFragment, view: View) = fragment.shareApp()

        @JvmStatic
        fun onExitHandlerClicked(fragment: SettingFragment, view: View) = fragment.exitHandler()

        /**
         * Navigates to the premium destination in the fragment's navigation graph.
         */
        @JvmStatic
        fun onPremiumClicked(fragment: SettingFragment, view: View) = fragment.findNavController().navigate(R.id.premiumFragment)

        @JvmStatic
        fun onExitWithoutAdCancelled(fragment: SettingFragment, view: View) = fragment.dismissDialog()

        @JvmStatic
        fun onExitWithAdCancelled(fragment: SettingFragment, view: View) = fragment.dismissDialog()

        @JvmStatic
        fun onExitWithAdConfirmed(fragment: SettingFragment, view: View) {
            with(fragment) {
                dismissDialog()
                AnalyticsHelper.logEvent(
                    "ad_clicked_Count",
                    Constants.ad_click_count.toString(),
                    "control_ctr"
                )
                exitProcess(1)
            }
        }

        @JvmStatic
        fun onDialogButtonClick(dialog: Dialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onTextOptionClick(fragment: SettingFragment, optionName: String, optionTextView: TextView, view: View): Unit = with(fragment) {
            if (selectedOptions.contains(optionName)) {
                selectedOptions.remove(optionName)
                optionTextView.setBackgroundResource(R.drawable.bg_chips_unselected)
                optionTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.txt_light_color
                    )
                )
            } else {
                selectedOptions.add(optionName)
                optionTextView.setBackgroundResource(R.drawable.bg_chips_selected)
                optionTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
        }

        @JvmStatic
        fun onExitWithoutAdConfirmed(fragment: SettingFragment, view: View) = onExitWithAdConfirmed(fragment, view)

        @JvmStatic
        fun onRateUsCancelled(fragment: SettingFragment, view: View) {
            fragment.rateUsDialog?.dismiss()
        }

        @JvmStatic
        fun onRatingChanged(fragment: SettingFragment, ratingBinding: DialogRatingBinding, ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
            with(fragment) {
                // fromUser filters out changes made in code, so only a real touch on the bar
                // triggers navigation or feedback.
                if (fromUser) {
                    // Only a full 5 goes to the store page; a 4.5 rating opens the feedback dialog
                    // instead.
                    if (rating >= 5) {
                        rateUsDialog?.dismiss()
                        val uri =
                            Uri.parse("https://play.google.com/store/apps/details?id=" + context?.packageName)
                        try {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = uri
                            startActivity(intent)
                            // Marking the app as rated makes onResume hide the rate button.
                            context?.let { DialogUtils.setRated(it, true) }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        context?.let { DialogUtils.setRated(it, true) }
                    } else {
                        // The feedback dialog opens before the rating dialog closes, so the user
                        // lands directly on the feedback form.
                        feedbackDialog()
                        rateUsDialog?.dismiss()
                    }

                    // Make the Layout_Rating view disappear
                    ratingBinding.layoutRating?.visibility = View.GONE
            }
            }
        }

        @JvmStatic
        fun onPrivacyYesClick(fragment: SettingFragment, dialog: DialogInterface, which: Int) {
            // Runs through the activity, so if the fragment is detached and activity is null,
            // neither the link nor the dismiss happens.
            fragment.activity?.runOnUiThread {
                fragment.requestPrivacyPolicy()
                dialog.dismiss()
            }
        }

        @JvmStatic
        fun onPrivacyNoClick(dialog: DialogInterface, which: Int) {

        }

        @JvmStatic
        fun formatOptionLine(option: String): CharSequence {
            return "  - $option"
        }

        @JvmStatic
        fun onFeedbackDialogClick(fragment: SettingFragment, feedbackBinding: DialogFeedbackBinding, dialog: Dialog, view: View): Unit = with(fragment) {
            // Check if any option is selected
            val anyCheckBoxSelected = selectedOptions.isNotEmpty()

            // Check if the textInputLayout is empty
            val isTextInputLayoutEmpty = feedbackBinding.textInputLayout.text.isNullOrEmpty()

            // If no option is selected and the textInputLayout is empty, show a toast message
            if (!anyCheckBoxSelected && isTextInputLayoutEmpty) {
                Toast.makeText(requireContext(), "Please select at least one option", Toast.LENGTH_SHORT)
                    .show()
            } else {
                // Text made only of spaces passes the emptiness check above, but buildEmailBody
                // treats it as blank and writes "No additional feedback provided."
                val emailBody =
                    buildEmailBody(feedbackBinding.textInputLayout.text.toString())
                sendFeedback(emailBody)
                // Cleared only on a successful submit, so a failed attempt that shows the toast
                // keeps the user's chip choices.
                selectedOptions.clear()
                dialog.dismiss()
            }
        }
    }
}
