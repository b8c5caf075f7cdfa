package com.dratara.satellite.map.navigation.in_app_update

import android.util.Base64
import com.dratara.satellite.map.navigation.utils.Constants
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/** Play Billing's purchase check: the signature of the purchase JSON against the app's RSA public key. */
object Security {
    fun verifyPurchase(signedData: String, signature: String): Boolean {
        val key = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(Constants.LICENSE_KEY, Base64.DEFAULT)))
        return Signature.getInstance("SHA1withRSA").run {
            initVerify(key)
            update(signedData.toByteArray())
            verify(Base64.decode(signature, Base64.DEFAULT))
        }
    }
}
