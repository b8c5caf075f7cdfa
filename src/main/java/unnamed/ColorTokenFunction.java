/*
 * Turns an int into one of thirty static MaterialDynamicColors lookups and exposes the choice as a
 * java.util.function.Function over DynamicScheme. Construction fixes the opcode. Each apply call
 * casts the argument, switches on the opcode and returns the chosen lookup's result without
 * changing it. No state besides the opcode is kept, so calls on one instance do not affect each
 * other.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ColorTokenFunction implements Function {
    /**
     * Values 0 to 28 select distinct methods; all remaining ints, negatives included, share the
     * default.
     */
    public final int opcode;

    public ColorTokenFunction(int i) {
        this.opcode = i;
    }

    /**
     * Returns Object because the class implements Function without type arguments, so callers cast
     * the result.
     */
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Example: opcode 8 calls MaterialDynamicColors.c2(scheme), opcode 28 calls L0(scheme),
        // and opcode 100 falls through to U(scheme).
        switch (this.opcode) {
            case 0:
                return MaterialDynamicColors.x1((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.f2((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.O1((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.k((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.c1((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.G0((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.j((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.s1((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.c2((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.v((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.Z((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.m0((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.G1((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.r1((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.Q0((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.V1((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.t((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.B1((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.a0((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.d2((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.d1((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.w0((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.F1((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.g((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.u1((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.M((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.c0((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.K0((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.L0((DynamicScheme) obj);
            // An argument that is not a DynamicScheme raises ClassCastException at the cast. A
            // null argument is forwarded as null, and what follows depends on the called method.
            default:
                return MaterialDynamicColors.U((DynamicScheme) obj);
        }
    }
}
