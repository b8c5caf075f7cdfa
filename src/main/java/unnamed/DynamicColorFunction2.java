/*
 * Adapts one of several color lookups into a java.util.function.Function that takes a
 * DynamicScheme, so the lookup can be passed wherever a function of the scheme is expected. The
 * colors object is captured at construction and paired with the scheme when apply runs.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction2 implements Function {
    /**
     * Picks which lookup runs: 0 to 9 each pick a static method, and any other value falls to
     * highestSurface.
     */
    public final int kind;
    public final MaterialDynamicColors colors;

    public DynamicColorFunction2(MaterialDynamicColors materialDynamicColors, int i) {
        this.kind = i;
        this.colors = materialDynamicColors;
    }

    @Override
    public final Object apply(Object scheme) {
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.q1(this.colors, (DynamicScheme) scheme);
            case 1:
                return MaterialDynamicColors.v1(this.colors, (DynamicScheme) scheme);
            case 2:
                return MaterialDynamicColors.h(this.colors, (DynamicScheme) scheme);
            case 3:
                return MaterialDynamicColors.J1(this.colors, (DynamicScheme) scheme);
            case 4:
                return MaterialDynamicColors.A0(this.colors, (DynamicScheme) scheme);
            case 5:
                return MaterialDynamicColors.f1(this.colors, (DynamicScheme) scheme);
            case 6:
                return MaterialDynamicColors.s0(this.colors, (DynamicScheme) scheme);
            case 7:
                return MaterialDynamicColors.a(this.colors, (DynamicScheme) scheme);
            case 8:
                return MaterialDynamicColors.f(this.colors, (DynamicScheme) scheme);
            case 9:
                return MaterialDynamicColors.y0(this.colors, (DynamicScheme) scheme);
            // The only case that calls an instance method. Like every case, it casts the argument
            // to DynamicScheme, so any other argument type throws ClassCastException.
            default:
                return this.colors.highestSurface((DynamicScheme) scheme);
        }
    }
}
