/*
 * Static wrappers for assorted platform calls: BitmapFactory decode options, a StrictMode
 * detector, a notification channel under a fixed id, and construction of a FileSystemException.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.StrictMode;

import java.nio.file.FileSystemException;

public abstract class MiscApiHelper {
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        // Nulls an output field that decoding fills in, so a value left from an earlier decode
        // does not stay on the options object.
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // Uses the same id as newAvailabilityChannel, so both methods refer to one channel.
        // Returns null if no channel with that id has been created.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    // Importance 4 is IMPORTANCE_HIGH.
    public static NotificationChannel newAvailabilityChannel(String str) {
        return new NotificationChannel("com.google.android.gms.availability", str, 4);
    }

    public static FileSystemException newFileSystemException(String str) {
        // Only builds the exception. Throwing it is left to the caller.
        return new FileSystemException(str);
    }

    public static void noop() {
    }
}
