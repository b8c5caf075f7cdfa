/*
 * Adapts static MaterialDynamicColors methods to java.util.function.Function, so one class can
 * stand for thirty different lookups on a DynamicScheme. The opcode is set once in the constructor
 * and never changes, and it picks the method. apply casts its argument and returns that method's
 * result unchanged. Instances keep no other state, so one instance can be shared and called
 * repeatedly.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ColorRoleFunction implements Function {
    /**
     * Selects the branch in apply: values 0 to 28 each map to one method, and every other int maps
     * to E.
     */
    public final int opcode;

    public ColorRoleFunction(int i) {
        this.opcode = i;
    }

    /**
     * Because Function is used without type arguments, callers receive Object and must cast the
     * result themselves.
     */
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Example: new ColorRoleFunction(12).apply(scheme) returns
        // MaterialDynamicColors.A(scheme), while opcode 29 or -1 both land on the default and
        // return E(scheme).
        switch (this.opcode) {
            case 0:
                return MaterialDynamicColors.y1((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.R0((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.D0((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.i1((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.q((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.z((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.M1((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.o1((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.l1((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.M0((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.j1((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.k1((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.A((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.I0((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.N0((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.U0((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.T((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.U1((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.W((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.r((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.D1((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.d0((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.k0((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.u0((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.O((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.x0((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.q0((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.b1((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.J0((DynamicScheme) obj);
            // Each branch's cast throws ClassCastException when obj is not a DynamicScheme. A null
            // obj passes the cast and is handed on as null.
            default:
                return MaterialDynamicColors.E((DynamicScheme) obj);
        }
    }
}
