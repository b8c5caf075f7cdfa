/*
 * Wraps thirty static MaterialDynamicColors accessors behind java.util.function.Function. An
 * opcode chosen at construction decides which accessor apply calls on the given DynamicScheme. The
 * class stores nothing but that int, so an instance reaches the same accessor on every call and
 * can be reused across schemes. The returned Object is exactly what the chosen accessor returns.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ColorSchemeFunction implements Function {
    /**
     * Final, so an instance's mapping cannot change after construction; only 0 to 28 have their
     * own branch.
     */
    public final int opcode;

    public ColorSchemeFunction(int i) {
        this.opcode = i;
    }

    /**
     * Declared against the raw Function type, so the result is typed Object at the call site.
     */
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Example: opcode 3 reaches MaterialDynamicColors.c(scheme), while opcode 30, like any
        // unlisted value, reaches the default W1(scheme).
        switch (this.opcode) {
            case 0:
                return MaterialDynamicColors.a1((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.N1((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.p1((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.c((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.O0((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.j0((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.H1((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.R1((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.b((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.l0((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.Y0((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.F((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.T0((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.w1((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.P0((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.X((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.C1((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.R((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.t0((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.v0((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.L((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.Y1((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.P((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.d((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.K((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.S0((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.X0((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.p0((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.h0((DynamicScheme) obj);
            // The DynamicScheme cast runs in every branch, so a wrong argument type fails with
            // ClassCastException before any accessor is called. A null argument passes through to
            // the accessor.
            default:
                return MaterialDynamicColors.W1((DynamicScheme) obj);
        }
    }
}
