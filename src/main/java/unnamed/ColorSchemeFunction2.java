/*
 * Adapts three Material color utility calls to java.util.function.Function. It holds one captured
 * source object, and the kind picks which static method combines that source with the applied
 * argument. Kinds 0 and 1 expect a DynamicScheme argument; any other kind expects an Hct.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;

import java.util.function.Function;

public final class ColorSchemeFunction2 implements Function {
    public final int kind;
    /**
     * Captured value: a TonalPalette for kind 0, an Hct for kind 1, a TemperatureCache otherwise.
     */
    public final Object source;

    public ColorSchemeFunction2(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return DynamicColor.b((TonalPalette) this.source, (DynamicScheme) obj);
            case 1:
                return DynamicColor.a((Hct) this.source, (DynamicScheme) obj);
            default:
                return TemperatureCache.a((TemperatureCache) this.source, (Hct) obj);
        }
    }
}
