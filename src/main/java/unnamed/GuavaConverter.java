/*
 * Packs three stateless Guava conversions into one Function class, chosen by kind; each case casts
 * the argument to the type its callee expects.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.TreeBasedTable;
import com.google.common.net.MediaType;

import java.util.Collection;
import java.util.Map;

public final class GuavaConverter implements Function {
    public final int kind;

    public GuavaConverter(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        // Kind 0 needs a String, 1 a Collection and any other value a Map.
        // ImmutableMultiset.copyOf keeps a count for duplicate elements instead of dropping them.
        switch (i) {
            case 0:
                return MediaType.a((String) obj);
            case 1:
                return ImmutableMultiset.copyOf((Collection) obj);
            default:
                return TreeBasedTable.k((Map) obj);
        }
    }
}
