/*
 * Holds one Play Billing client for the app and tracks whether the user owns the one-time product
 * or either of two subscriptions. initBilling builds the client once and connects. When setup
 * succeeds, past one-time purchases are checked, then subscriptions, and the three product prices
 * are fetched into LiveData. Premium status is always written to Constants, both flows and
 * SharedPrefUtils together. purchase only launches the store flow once isBillingReady is true, and
 * new purchases come back through the listener built in initBilling, which checks each signature
 * before granting premium.
 */
package com.dratara.satellite.map.navigation.in_app_update

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.dratara.satellite.map.navigation.ads.AnalyticsHelper
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.SharedPrefUtils

import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.NavigationBillingListener

object BillingUtils222 {
    var purchaseUpdateListener: PurchasesUpdatedListener? = null
    /**
     * Null until the first initBilling call; every other method uses it through ?. and does
     * nothing while it is null.
     */
    var billingClient: BillingClient? = null
    /**
     * Set by setupConnection through postValue, so a read of value just after setup finishes can
     * still see the old false.
     */
    var isBillingReady = MutableLiveData(false)
    var fullproduct = "iap_remove_ads"
    var monthlyProduct = "monthly_removeads_multiroutes"
    var yearlyProduct = "yearly_removeads_multiroutes"

    /**
     * Each price starts as an empty string until getPrices posts the formatted price from the
     * store.
     */
    var FULL_PRODUCT_PRICE = MutableLiveData<String>("")
    var MONTHLY_PRODUCT_PRICE = MutableLiveData<String>("")
    var YEARLY_PRODUCT_PRICE = MutableLiveData<String>("")
    @JvmField
    var isPremiumPurchase = MutableStateFlow(false)
    fun isPremiumPurchase() = isPremiumPurchase
    /**
     * -1 until a purchase check finishes; 1 means premium was found and 0 means the checks found
     * none.
     */
    var premiumCallback = MutableStateFlow(-1)
    const val TAG = "AmbLogs_Billing"

    // Emits 0 on premiumCallback when neither a one-time purchase nor a subscription was found
    private fun checkForSubscription(context:Context,isPremiumFound: Boolean) {
        billingClient?.queryPurchasesAsync(
            BillingClient.SkuType.SUBS, NavigationBillingListener(context, isPremiumFound)
        )
    }
    // Checks one-time purchases first, then the subscriptions
    private fun getOldPurchases(context: Context) {
        // Changed inside the async callback below and handed on to the subscription check, so the
        // final 0 or 1 reflects both product types.
        var isPremiumFound = false
        billingClient?.queryPurchasesAsync(
            BillingClient.SkuType.INAPP
        ) { _, purchases ->
            for (purchase in purchases) {
                // Only a PURCHASED purchase whose SKU list holds the one-time product grants
                // premium; pending or other SKUs are skipped.
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.skus.contains(
                        fullproduct
                    )
                ) {
                    isPremiumFound = true
                    Constants.setPremium(true)
                    isPremiumPurchase.tryEmit(true)
                    premiumCallback.tryEmit(1)
                    SharedPrefUtils.savePremium(context, true)
                    AnalyticsHelper.customEvent(
                        "Premium_Purchase",
                        "Premium_Purchase",
                        "Premium"
                    )
                }
            }
            // Runs after the loop, so the subscription query starts only once the one-time results
            // are known.
            checkForSubscription(context,isPremiumFound)
        }
    }
    /**
     * Sends two independent queries, one-time and subscription, whose callbacks may finish in
     * either order; each only writes its own price LiveData.
     */
    private fun getPrices() {
        val skuList = listOf(fullproduct)
        val skuSubList = listOf(monthlyProduct, yearlyProduct)
        val params1 =
            SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
                .build()
        billingClient?.querySkuDetailsAsync(
            params1
        ) { _, skuDetailsList ->
            // Handle the result of the SKU details query
            Log.d(TAG, "Querying subscriptions: in app${skuDetailsList?.joinToString() }")
            // A null list, for example after a failed query, leaves the prices empty.
            skuDetailsList?.let { skuDetailsList ->
                for (skuDetails in skuDetailsList) {
                    if(skuDetails.sku==fullproduct){
                        // postValue can be called from the billing callback thread and delivers
                        // the price to observers on the main thread.
                        FULL_PRODUCT_PRICE.postValue(skuDetails.price)
                    }
                }
            }
        }
        val params2 = SkuDetailsParams.newBuilder().setSkusList(skuSubList)
            .setType(BillingClient.SkuType.SUBS).build()
        billingClient?.querySkuDetailsAsync(
            params2
        ) { _, skuDetailsList ->
            Log.d(TAG, "Querying subscriptions: ${skuDetailsList?.joinToString() }")
            skuDetailsList?.let { skuDetailsList ->
                for (skuDetails in skuDetailsList) {
                    val sku = skuDetails.sku
                    // Any SKU other than the two subscription names is ignored.
                    if (sku == monthlyProduct) {
                        MONTHLY_PRODUCT_PRICE.postValue(skuDetails.price)
                    } else if (sku == yearlyProduct) {
                        YEARLY_PRODUCT_PRICE.postValue(skuDetails.price)
                    }
                }
            }
        }
    }
    private fun handlePurchase(context: Context,purchase: Purchase) {

        // The acknowledgement result is not inspected.
        val acknowledgePurchaseListener = AcknowledgePurchaseResponseListener { }
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // Premium is granted only for the three known SKUs, but any PURCHASED purchase still
            // gets acknowledged below.
            if (purchase.skus.contains(fullproduct) ||
                purchase.skus.contains(monthlyProduct) ||
                purchase.skus.contains(yearlyProduct)
                ) {
                Constants.setPremium(true)
                premiumCallback.tryEmit(1)
                isPremiumPurchase.tryEmit(true)
                SharedPrefUtils.savePremium(context, true)
            }
            // Only unacknowledged purchases are acknowledged, so a purchase delivered again is not
            // acknowledged twice.
            if (!purchase.isAcknowledged) {
                Log.d(TAG, "handlePurchase: puchaseisAcknowledgedNOTFail")
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingClient?.acknowledgePurchase(
                    acknowledgePurchaseParams,
                    acknowledgePurchaseListener
                )
            }
        }else{
            Log.d(TAG, "handlePurchase: _handlePurchase_else")

        }
    }
    /**
     * Any exception thrown by Security.verifyPurchase is swallowed and counts as an invalid
     * purchase.
     */
    private fun verifyPurchaseValid(signedData: String, signature: String): Boolean {
        var validPurchase = false
        try {
            validPurchase = Security.verifyPurchase(signedData, signature)
        } catch (ignore: Exception) {
        }
        return validPurchase
    }
    /**
     * Reuses the existing client, so when billingClient is still null this does nothing.
     */
    private fun setupConnection(context: Context){
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                Log.i(TAG, "onBillingServiceDisconnected: ")
                // Readiness goes back to false on disconnect; the next purchase call then tries to
                // connect again.
                isBillingReady.postValue(false)
            }
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.i(TAG, "onBillingSetupFinished: ok")
                    isBillingReady.postValue(true)
                    // Purchase and price queries need a connected client, so they run only after
                    // setup reports OK.
                    getOldPurchases(context)
                    getPrices()
                } else {
                    Log.i(TAG, "onBillingSetupFinished: not ok")
                }
            }
        })
    }

    /**
     * Only the first call builds the client, so its context is the one the listener keeps for
     * toasts and saved preferences.
     */
    fun initBilling(context: Context) {
        if (billingClient == null) {
            purchaseUpdateListener = PurchasesUpdatedListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    for (purchase in purchases) {
                        val signedData = purchase.originalJson
                        val signature = purchase.signature
                        // Each purchase is checked separately, so a batch of two shows two toasts.
                        if (verifyPurchaseValid(signedData, signature)) {
                            handlePurchase(context,purchase)
                            Toast.makeText(
                                context,
                                "Purchase successful! Thank you.",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                context,
                                "Purchase verification failed. Please contact support.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else if(billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED){
                    Log.i(TAG, ": canceled by user")
                    AnalyticsHelper.customEvent(
                        "Premium_Cancel_Purchase",
                        "Premium_Cancel_Purchase",
                        "Premium"
                    )
                    Log.d(TAG, "initBilling: ${"USER_CANCELED"}")
                    // Cancelling clears the premium flag in Constants only; the flows and saved
                    // preference are left unchanged.
                    Constants.setPremium(false)
                } else{
                    AnalyticsHelper.customEvent("Premium_Error", "Premium_Error", "Error:${billingResult.debugMessage}")
                    Log.i(TAG, ": other error : ${billingResult.debugMessage}")
                }
            }
            billingClient = BillingClient.newBuilder(context)
                .setListener(purchaseUpdateListener!!)
                .enablePendingPurchases()
                .build()
            setupConnection(context)
        }
    }


    fun purchase(activity: Activity, product: String, isOneTime: Boolean){
        // Reads the LiveData value directly, so a true posted but not yet delivered still counts
        // as not ready.
        if(isBillingReady.value==true){
            val skuList = listOf(product)
            val params = if (isOneTime) {
                SkuDetailsParams.newBuilder().setSkusList(skuList)
                    .setType(BillingClient.SkuType.INAPP)
            } else {
                SkuDetailsParams.newBuilder().setSkusList(skuList)
                    .setType(BillingClient.SkuType.SUBS)
            }

            billingClient?.querySkuDetailsAsync(
                params.build()
            ) { billingResult, skuDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                    if (skuDetailsList.isNotEmpty()) {
                        // Only one SKU is requested, so the first entry is the product to buy.
                        val skuDetails = skuDetailsList[0]
                        Log.d(TAG, "purchase:details->L $skuDetails")
                        val billingFlowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetails)
                            .build()
                        val responseCode =
                            billingClient?.launchBillingFlow(activity, billingFlowParams)
                                ?.responseCode
                        // With a null client the code is null, which differs from OK and is logged
                        // as an error.
                        if (responseCode != BillingClient.BillingResponseCode.OK) {
                            Log.i(TAG, "Error launching billing flow: $responseCode")
                        }
                    } else {
                        Log.i(TAG, "No SKU details found")
                    }
                } else {
                    Log.i(TAG, "Error querying SKU details: ${billingResult.debugMessage}")
                }
            }
        }
        else{
            Log.i(TAG, "Billing not ready")
            // Reconnects instead of buying; the user has to start the purchase again once the
            // client is ready.
            setupConnection(activity)
        }



    }

    @JvmStatic
    fun handleSubscriptionCheckResult(isPremiumFound: Boolean, context: Context, billingResult: BillingResult, purchases: List<Purchase>) {
        // The parameter is shadowed by a local var so a subscription match can set it to true.
        var isPremiumFound = isPremiumFound
        for (purchase in purchases) {

            Log.d(TAG, "getOldPurchases: for loop -> $purchase")
            // Either subscription in PURCHASED state grants premium, for example a purchased
            // monthly plan emits true and 1.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && (purchase.skus.contains(
                    monthlyProduct
                )||purchase.skus.contains(
                    yearlyProduct
                ))) {
                Log.d(TAG, "getOldPurchases: if for loop -> $purchase")

                Constants.setPremium(true)
                isPremiumPurchase.tryEmit(true)
                premiumCallback.tryEmit(1)
                SharedPrefUtils.savePremium(context, true)
                isPremiumFound = true
            } else {
                Log.d("AppOpenSplash", "getOldPurchases:not -> $purchase")
                Log.d(TAG, "getOldPurchases: not  -> $purchase")

            }
        }
        // Given false from the one-time check and an empty purchase list, nothing sets the flag,
        // so 0 is emitted.
        if (!isPremiumFound) {
            premiumCallback.tryEmit(0)
        }
    }
}
