// Plain stand-in for the Google Mobile Ads SDK (not served here): MediaContent, the media of a native ad (used as a type).
package com.google.android.gms.ads;

public interface MediaContent {
}
