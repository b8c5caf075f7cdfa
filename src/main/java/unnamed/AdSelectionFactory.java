/*
 * Static helpers for Android ad-selection objects: one builds a fresh config builder, and one
 * builds an impression-report request that pairs a selection id with its config. noOp does
 * nothing.
 */
package unnamed;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;

public abstract class AdSelectionFactory {
    public static void noOp() {
    }

    public static AdSelectionConfig.Builder createBuilder() {
        return new AdSelectionConfig.Builder();
    }

    public static ReportImpressionRequest createReportImpressionRequest(long j, AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(j, adSelectionConfig);
    }
}
