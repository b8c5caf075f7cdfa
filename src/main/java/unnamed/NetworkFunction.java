/*
 * Guava Function over a captured target, used for two ImmutableNetwork lookups and for string
 * escaping; kind picks the branch and the target's type.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.escape.Escaper;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.Network;

public final class NetworkFunction implements Function {
    public final int kind;
    public final Object target;

    public NetworkFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                return ImmutableNetwork.c((Network) this.target, input);
            case 1:
                return ImmutableNetwork.b((Network) this.target, input);
            default:
                // Any kind other than 0 or 1 treats the target as an Escaper and requires a String
                // input.
                return ((Escaper) this.target).escape((String) input);
        }
    }
}
