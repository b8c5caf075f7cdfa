/*
 * Holds a static pass-through that hands a list of shortcut definitions to the platform
 * ShortcutManager in one call.
 */
package unnamed;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import java.util.List;

public abstract class ShortcutHelper {
    /**
     * Adds dynamic shortcuts to the given ShortcutManager.
     */
    public static void addShortcuts(ShortcutManager manager, List<ShortcutInfo> shortcuts) {
        manager.addDynamicShortcuts(shortcuts);
    }
}
