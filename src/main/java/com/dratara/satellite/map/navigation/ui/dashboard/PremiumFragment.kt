/*
 * Shows the premium plan screen, with monthly, yearly and lifetime options, their live prices and
 * a purchase button. onViewCreated wires everything in order: price observers from
 * BillingUtils222, the privacy link, a purchase observer, plan and close listeners, and finally
 * the preselected plan from the navigation argument. The chosen plan is kept in the companion's
 * premiumSelectedOption, which the plan clicks write and the purchase click reads. The companion's
 * static handlers take the fragment as a parameter and act on its binding and navigation. When the
 * purchase flow reports premium, the screen closes itself.
 */
package com.dratara.satellite.map.navigation.ui.dashboard

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratara.satellite.map.navigation.in_app_update.BillingUtils222
import com.dratara.satellite.map.navigation.utils.ExtensionUtils
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentPremiumBinding
import kotlinx.coroutines.launch
import unnamed.DialogClickListener
import unnamed.FragmentDialogClickListener
import unnamed.PremiumClickListener
import unnamed.PremiumFragmentFunction
import unnamed.ScreenInvoker

class PremiumFragment : Fragment() {

    /**
     * The lazy initializer is cast from ScreenInvoker to a function type, which the compiler
     * cannot check, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    private val binding: FragmentPremiumBinding by lazy(ScreenInvoker(this, 7) as () -> FragmentPremiumBinding)
    private val premiumType: PremiumFragmentArgs by navArgs()

    /**
     * Only the three known plan keys change the selection; any other argument leaves
     * premiumSelectedOption as it was and applies no highlight.
     */
    private fun getArg() {
        when (premiumType.premiumType) {
            "iap_remove_ads" -> {
                premiumSelectedOption = "iap_remove_ads"
                selectPremium(2)
            }

            "monthly_removeads_multiroutes" -> {
                premiumSelectedOption = "monthly_removeads_multiroutes"
                selectPremium(0)
            }

            "yearly_removeads_multiroutes" -> {
                premiumSelectedOption = "yearly_removeads_multiroutes"
                selectPremium(1)
            }
        }
    }

    /**
     * Observing with viewLifecycleOwner means these must be registered after the view exists, and
     * they stop when the view is destroyed.
     */
    private fun getPricesList() {
        BillingUtils222.FULL_PRODUCT_PRICE.observe(viewLifecycleOwner, PremiumFragmentFunction(this, 1)::invoke)
        BillingUtils222.MONTHLY_PRODUCT_PRICE.observe(viewLifecycleOwner, PremiumFragmentFunction(this, 2)::invoke)

        BillingUtils222.YEARLY_PRODUCT_PRICE.observe(viewLifecycleOwner, PremiumFragmentFunction(this, 3)::invoke)
    }

    private fun initListener() {
        binding.apply {
            btnMonthlyPlan.setOnClickListener(PremiumClickListener(this@PremiumFragment, 2))

            btnYearlyPlan.setOnClickListener(PremiumClickListener(this@PremiumFragment, 3))

            btnLifeTimePlan.setOnClickListener(PremiumClickListener(this@PremiumFragment, 4))
        }
    }

    /**
     * The purchase button uses the one-click extension from ExtensionUtils, which the with block
     * brings into scope.
     */
    private fun normalBehave() {
        binding.apply {
            btnClose.setOnClickListener(PremiumClickListener(this@PremiumFragment, 1))

            with(ExtensionUtils) {
                button.setOnOneClickListener(action = PremiumFragmentFunction(this@PremiumFragment, 0)::invoke)
            }
        }
    }

    /**
     * The dialog is not cancelable, so it can only be closed through its Yes or No button.
     */
    private fun privacyPolicy() {

        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setTitle(resources.getString(R.string.privacy))
        builder.setMessage(resources.getString(R.string.msg_privacy))
        builder.setPositiveButton(getString(R.string.yes), FragmentDialogClickListener(this, 2))
        builder.setNegativeButton(getString(R.string.no), DialogClickListener(2))

        builder.create().show()
    }

    /**
     * Collection runs in the fragment's lifecycleScope, so it lasts as long as the fragment, not
     * just its view.
     */
    private fun purchaseObserver() {
        lifecycleScope.launch {
            BillingUtils222.isPremiumPurchase().collect { value ->
                if (value) {
                    // Checking the current destination stops a late emission from popping some
                    // other screen once this one is already gone.
                    if (findNavController().currentDestination?.id == R.id.premiumFragment) {
                        findNavController().navigateUp()
                    }
                }
            }
        }

    }

    private fun requestPrivacyPolicy() {
        // If no app can handle ACTION_VIEW, startActivity throws, and the catch shows a toast
        // instead.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/home"))
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(
                context,
                getString(R.string.privacy_policy_not_loading),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The strike-through makes the doubled monthly figure read as a crossed-out former price.
        binding.txtMonthlyDiscount.paintFlags =
            binding.txtMonthlyDiscount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        binding.txtPrivacyPolicy.paintFlags =
            binding.txtPrivacyPolicy.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        getPricesList()

        binding.txtPrivacyPolicy.setOnClickListener(PremiumClickListener(this, 0))

        purchaseObserver()
        initListener()
        normalBehave()
        // getArg runs last so the argument's plan sets the highlight after all listeners are in
        // place.
        getArg()

    }

    /**
     * Index 0 is monthly, 1 yearly and 2 lifetime; each widget gets the selected style only when
     * the index matches, so any other index shows all three unselected.
     */
    private fun selectPremium(id: Int) {
        binding.apply {
            btnMonthlyPlan.setBackgroundResource(if (id == 0) R.drawable.bg_premium_selected else R.drawable.bg_premium_item_unselected)
            btnYearlyPlan.setBackgroundResource(if (id == 1) R.drawable.bg_premium_selected else R.drawable.bg_premium_item_unselected)
            btnLifeTimePlan.setBackgroundResource(if (id == 2) R.drawable.bg_premium_selected else R.drawable.bg_premium_item_unselected)

            imgMonthly.setImageResource(if (id == 0) R.drawable.ic_premium_selected else R.drawable.ic_premium_unselected)
            imgYearly.setImageResource(if (id == 1) R.drawable.ic_premium_selected else R.drawable.ic_premium_unselected)
            imgLifeTime.setImageResource(if (id == 2) R.drawable.ic_premium_selected else R.drawable.ic_premium_unselected)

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

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance and keeps its value across
         * fragment recreation in the same process; it starts on the monthly plan.
         */
        var premiumSelectedOption = "monthly_removeads_multiroutes"

        @JvmStatic
        fun createBinding(fragment: PremiumFragment) = FragmentPremiumBinding.inflate(fragment.layoutInflater)

        @JvmStatic
        fun onLifetimePriceChanged(fragment: PremiumFragment, price: String): Unit? {
            with(fragment) {
                binding.txtLifeTimePrice.text = price
            }
            return Unit
        }

        @JvmStatic
        fun onMonthlyPriceChanged(fragment: PremiumFragment, price: String): Unit? {
            with(fragment) {
                val newPrice = price
                // Keeps only digits and dots, so "$4.99" becomes "4.99" and doubles to 9.98, shown
                // as "(9.98)".
                val string = price.filter { it.isDigit() || it == '.' }
                Log.d("AmbLogs_Billing", "getPricesList: $price")
                val newOffer = string.toDoubleOrNull()?.times(2)

                binding.txtMonthlyPrice.text = newPrice
                binding.txtMonthlyDiscount.text = "($newOffer)"
            }
            return Unit
        }

        @JvmStatic
        fun onYearlyPriceChanged(fragment: PremiumFragment, price: String): Unit? {
            with(fragment) {

                // Remove any non-numeric character except dot (.)
                val priceValue = price.filter { it.isDigit() || it == '.' }.toDoubleOrNull()
                // For "$59.99", 59.99 / 12 is about 4.999, formatted as "5.0", so the line reads
                // "(5.0/mon)"; String.format uses the default locale, so the decimal mark can be a
                // comma.
                val newPrice = priceValue?.div(12)?.let { String.format("%.1f", it) }

                binding.txtYearlyPrice.text = price
                binding.txtYearlyDiscount.text = "($newPrice/mon)"
            }
            return Unit
        }

        @JvmStatic
        fun onMonthlyPlanClick(fragment: PremiumFragment, view: View) {
            with(fragment) {
                selectPremium(0)
                premiumSelectedOption = "monthly_removeads_multiroutes"
            }
        }

        @JvmStatic
        fun onYearlyPlanClick(fragment: PremiumFragment, view: View) {
            with(fragment) {
                selectPremium(1)
                premiumSelectedOption = "yearly_removeads_multiroutes"
            }
        }

        @JvmStatic
        fun onLifetimePlanClick(fragment: PremiumFragment, view: View) {
            with(fragment) {
                selectPremium(2)
                premiumSelectedOption = "iap_remove_ads"
            }
        }

        @JvmStatic
        fun onCloseClick(fragment: PremiumFragment, view: View) {
            with(fragment) {
                findNavController().navigateUp()
            }
        }

        @JvmStatic
        fun onPurchaseClick(fragment: PremiumFragment, view: View): Unit? {
            with(fragment) {
                activity?.let { activity ->
                    if (premiumSelectedOption == "iap_remove_ads") {
                        BillingUtils222.purchase(activity, premiumSelectedOption, true)
                    } else {
                        BillingUtils222.purchase(activity, premiumSelectedOption, false)
                    }
                }
            }
            return Unit
        }

        @JvmStatic
        fun onPrivacyYesClick(fragment: PremiumFragment, dialog: DialogInterface, which: Int) {
            with(fragment) {
                // Opens the page first and then dismisses the dialog, both on the UI thread.
                activity?.runOnUiThread {
                    requestPrivacyPolicy()
                    dialog.dismiss()
                }
            }
        }

        @JvmStatic
        fun onPrivacyNoClick(dialog: DialogInterface, which: Int) {

        }

        @JvmStatic
        fun onPrivacyPolicyClick(fragment: PremiumFragment, view: View) {
            with(fragment) {
                privacyPolicy()
            }
        }
    }
}
