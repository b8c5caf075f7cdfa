// Plain stand-in for the Google Mobile Ads SDK (not served here): AdMobAdapter, the key class of AdMob's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
