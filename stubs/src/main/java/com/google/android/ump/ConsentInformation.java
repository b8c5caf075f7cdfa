// Plain stand-in for Google's User Messaging Platform (not served here): ConsentInformation, answering "consent not required".
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                  OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
                                  OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener);

    /** One of {@link ConsentStatus}. */
    int getConsentStatus();

    boolean canRequestAds();

    interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
