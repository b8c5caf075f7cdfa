// Plain stand-in for the Google Mobile Ads SDK (not served here): LoadAdError; every load of the stand-in ends in "no fill".
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
