/*
 * Guava Function bound to a graph and a fixed node; each apply passes both plus the input to a
 * static method of ImmutableNetwork or ImmutableValueGraph, chosen by kind.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.ImmutableValueGraph;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

public final class GraphNodeFunction implements Function {
    public final int kind;
    public final Object graph;
    public final Object node;

    public GraphNodeFunction(int kind, Object graph, Object node) {
        this.kind = kind;
        this.graph = graph;
        this.node = node;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object input) {
        // Kind 0 needs a Network as graph; any other kind needs a ValueGraph, otherwise the cast
        // throws ClassCastException during apply.
        switch (this.kind) {
            case 0:
                return ImmutableNetwork.d((Network) this.graph, this.node, input);
            default:
                return ImmutableValueGraph.d((ValueGraph) this.graph, this.node, input);
        }
    }
}
