/*
 * Function that maps a DynamicScheme to the result of one of thirty static MaterialDynamicColors
 * methods. Each method takes the MaterialDynamicColors instance captured at construction plus the
 * scheme given to apply. The type numbering is separate from DynamicColorFunction's. Type 0 means
 * Z1 here but n1 there, so a number must not be carried between the two classes.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class MaterialColorFunction implements Function {
    /**
     * Passed as the first argument to every target. It is not checked here, so a null instance
     * reaches the target unchanged.
     */
    public final MaterialDynamicColors colors;
    /**
     * Values 0 to 28 pick a specific target; anything else, for example 29 or -1, uses
     * MaterialDynamicColors.J.
     */
    public final int type;

    public MaterialColorFunction(MaterialDynamicColors materialDynamicColors, int i) {
        this.type = i;
        this.colors = materialDynamicColors;
    }

    /**
     * Each branch casts the argument to DynamicScheme, so an argument of the wrong class throws
     * ClassCastException whatever the type. The scheme is never stored, so repeated calls with
     * different schemes do not affect one another.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return MaterialDynamicColors.Z1(this.colors, (DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.C(this.colors, (DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.A1(this.colors, (DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.Q1(this.colors, (DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.L1(this.colors, (DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.g1(this.colors, (DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.i0(this.colors, (DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.m(this.colors, (DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.K1(this.colors, (DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.B0(this.colors, (DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.V0(this.colors, (DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.D(this.colors, (DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.B(this.colors, (DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.o0(this.colors, (DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.X1(this.colors, (DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.m1(this.colors, (DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.H0(this.colors, (DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.y(this.colors, (DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.z1(this.colors, (DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.S(this.colors, (DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.o(this.colors, (DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.Z0(this.colors, (DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.E1(this.colors, (DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.Q(this.colors, (DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.u(this.colors, (DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.S1(this.colors, (DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.f0(this.colors, (DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.x(this.colors, (DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.e1(this.colors, (DynamicScheme) obj);
            default:
                return MaterialDynamicColors.J(this.colors, (DynamicScheme) obj);
        }
    }
}
