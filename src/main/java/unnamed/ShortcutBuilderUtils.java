/*
 * Static one-line wrappers over the ShortcutInfo.Builder constructor and several of its setters,
 * plus one that assigns EditorInfo.contentMimeTypes, and an empty no-op. The setter wrappers
 * return nothing, so callers keep the builder from createBuilder and call build on it themselves.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.os.PersistableBundle;
import android.view.inputmethod.EditorInfo;

import java.util.Set;

public abstract class ShortcutBuilderUtils {
    public static void setDisabledMessage(ShortcutInfo.Builder builder, CharSequence charSequence) {
        builder.setDisabledMessage(charSequence);
    }

    public static ShortcutInfo.Builder createBuilder(Context context, String str) {
        return new ShortcutInfo.Builder(context, str);
    }

    public static void noop() {
    }

    public static void setRank(ShortcutInfo.Builder builder, int i) {
        // Lower ranks place a shortcut nearer the top among its activity's shortcuts.
        builder.setRank(i);
    }

    public static void setActivity(ShortcutInfo.Builder builder, ComponentName componentName) {
        builder.setActivity(componentName);
    }

    public static void setIcon(ShortcutInfo.Builder builder, Icon icon) {
        builder.setIcon(icon);
    }

    public static void setExtras(ShortcutInfo.Builder builder, PersistableBundle persistableBundle) {
        builder.setExtras(persistableBundle);
    }

    public static void setLongLabel(ShortcutInfo.Builder builder, CharSequence charSequence) {
        builder.setLongLabel(charSequence);
    }

    public static void setCategories(ShortcutInfo.Builder builder, Set set) {
        // The set passed here holds the category strings applied to the shortcut being built.
        builder.setCategories(set);
    }

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] strArr) {
        // Assigns the caller's array directly to the field, so later changes to that array show
        // through the EditorInfo.
        editorInfo.contentMimeTypes = strArr;
    }
}
