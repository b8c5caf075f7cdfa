/*
 * Static wrappers over newer Android platform calls: SDK extension versions, resource loaders,
 * close guards, anonymous memory files and process exit history.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.ext.SdkExtensions;
import android.system.ErrnoException;
import android.system.Os;
import android.util.CloseGuard;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.List;

public abstract class SdkApi {
    public static int getAdServicesExtensionVersion() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }

    public static int getSdkExtensionVersion30() {
        // Build.VERSION_CODES.R is API level 30, so this reads the extension version for that
        // release.
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static ResourcesLoader newResourcesLoader() {
        return new ResourcesLoader();
    }

    public static ResourcesProvider loadResourcesProvider(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        return ResourcesProvider.loadFromTable(parcelFileDescriptor, null);
    }

    public static CloseGuard newCloseGuard() {
        return new CloseGuard();
    }

    public static void doNothing() {
    }

    public static FileDescriptor createTempFileDescriptor() throws ErrnoException {
        // The name only labels the anonymous memory file; flags of 0 request no extra options.
        return Os.memfd_create("temp.arsc", 0);
    }

    public static List getProcessExitReasons(ActivityManager activityManager) {
        // Null package means the caller's own package, pid 0 means all processes, and maxNum 0
        // means no limit on returned records.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
