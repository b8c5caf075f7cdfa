/*
 * Stateless Guava predicate with two modes. Kind 0 accepts ClassPath entries that are top-level
 * classes; any other kind accepts Class objects that are interfaces.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.reflect.ClassPath;

public final class TypePredicate implements Predicate {
    /**
     * The argument type follows the kind, so passing a Class to kind 0 fails its cast.
     */
    public final int kind;

    public TypePredicate(int i) {
        this.kind = i;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ClassPath.ClassInfo) obj).isTopLevel();
            default:
                return ((Class) obj).isInterface();
        }
    }
}
