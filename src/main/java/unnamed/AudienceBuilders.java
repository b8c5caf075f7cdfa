/*
 * Static factories that each return a new, unconfigured builder for one of the Android
 * custom-audience request or data types, so callers never share builder state between requests.
 */
package unnamed;

import android.adservices.common.AdData;
import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.LeaveCustomAudienceRequest;
import android.adservices.customaudience.TrustedBiddingData;

/**
 * Declared abstract and holds no state; every member is a static factory and no instance is ever
 * needed.
 */
public abstract class AudienceBuilders {
    public static AdData.Builder newAdDataBuilder() {
        return new AdData.Builder();
    }

    public static CustomAudience.Builder newCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }

    public static JoinCustomAudienceRequest.Builder newJoinRequestBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }

    public static LeaveCustomAudienceRequest.Builder newLeaveRequestBuilder() {
        return new LeaveCustomAudienceRequest.Builder();
    }

    public static TrustedBiddingData.Builder newTrustedBiddingDataBuilder() {
        return new TrustedBiddingData.Builder();
    }
}
