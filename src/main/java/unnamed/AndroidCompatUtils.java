/*
 * Static wrappers, each around a single platform call: reading a color's alpha, finding and
 * creating a notification channel under one fixed id, clearing a bitmap decode color-space option,
 * clipping a canvas to everything outside a rectangle, and walking a file tree one level deep. The
 * methods share no state. Only the two channel methods depend on each other, through the id string
 * they both use.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public abstract class AndroidCompatUtils {
    /**
     * A Color's alpha is its last component, so index 3 is alpha for three-channel models such as
     * RGB; a model with more channels would return another channel here.
     */
    public static float getAlphaComponent(Color color) {
        return color.getComponent(3);
    }

    public static NotificationChannel getFallbackNotificationChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackNotificationChannel(String name) {
        // The id matches the lookup above, so a channel made here is found by
        // getFallbackNotificationChannel.
        return new NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        // Assigns null to the field, undoing any preferred color space set earlier on this Options
        // object.
        options.inPreferredColorSpace = null;
    }

    public static void clipOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static void walkFileTree(Path path, Set set, FileVisitor fileVisitor) {
        try {
            // A max depth of 1 reports the start path and its direct entries; subdirectories are
            // handed to visitFile and are not entered.
            Files.walkFileTree(path, set, 1, fileVisitor);
        } catch (Throwable e) {
            // Any IOException or other throwable escapes unchanged but unchecked, so the method
            // needs no throws clause. The leading throw tells the compiler this branch ends here.
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
