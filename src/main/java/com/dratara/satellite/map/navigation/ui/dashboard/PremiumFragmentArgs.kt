/*
 * Converts the single optional premiumType navigation argument between a typed object and either a
 * Bundle or a SavedStateHandle. The to* methods write the value under the key "premiumType" and
 * the from* factories read it back under the same key, so that key must match in all four places.
 * A missing key and a stored null both come back as a null premiumType.
 */
package com.dratara.satellite.map.navigation.ui.dashboard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PremiumFragmentArgs(
    val premiumType: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString accepts null, so a null premiumType is still written as a present key with a
        // null value.
        result.putString("premiumType", this.premiumType)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["premiumType"] = this.premiumType
        return result
    }

    override fun toString(): String {
        return "PremiumFragmentArgs(premiumType=" + premiumType + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PremiumFragmentArgs {
            // The class loader is set before any read so that unparcelling the bundle resolves
            // classes through this class's loader.
            bundle.classLoader = PremiumFragmentArgs::class.java.classLoader
            val __premiumType : String?
            if (bundle.containsKey("premiumType")) {
                __premiumType = bundle.getString("premiumType")
            } else {
                __premiumType = null
            }
            return PremiumFragmentArgs(
                premiumType = __premiumType
	        )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PremiumFragmentArgs {
            val __premiumType : String?
            if (savedStateHandle.contains("premiumType")) {
                // The stored value is read with its type inferred from the String? variable it is
                // assigned to.
                __premiumType = savedStateHandle["premiumType"]
            } else {
                __premiumType = null
            }
            return PremiumFragmentArgs(
                premiumType = __premiumType
	        )
        }
    }
}
