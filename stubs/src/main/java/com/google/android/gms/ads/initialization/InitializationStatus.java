// Plain stand-in for the Google Mobile Ads SDK (not served here): InitializationStatus, empty here (no adapters).
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    /** Adapter name to status; always empty in the stand-in. */
    Map<String, Object> getAdapterStatusMap();
}
