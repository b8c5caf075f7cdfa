/*
 * Wraps one of two static color lookups as a Function of a DynamicScheme, capturing no state
 * besides the kind.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicSchemeMapper implements Function {
    public final int kind;

    public DynamicSchemeMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // The cast happens before this switch, so a wrong argument type fails whatever the kind.
        // Kind 0 picks the first lookup and any other value the second.
        switch (i) {
            case 0:
                return MaterialDynamicColors.P1(dynamicScheme);
            default:
                return MaterialDynamicColors.h1(dynamicScheme);
        }
    }
}
