/*
 * Static helpers that set a window's display cutout mode and build a media session remote user
 * record.
 */
package unnamed;

import android.media.session.MediaSessionManager;
import android.view.WindowManager;

public abstract class WindowCutoutHelper {
    public static void setCutoutModeShortEdges(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 1;
    }

    public static void setCutoutModeAlways(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 3;
    }

    public static MediaSessionManager.RemoteUserInfo newRemoteUserInfo(int pid, int uid, String packageName) {
        // The parameter order differs: the constructor takes the package name first, then pid and
        // uid.
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
