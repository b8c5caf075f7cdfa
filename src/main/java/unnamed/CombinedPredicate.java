/*
 * Predicate whose test result comes from a static helper picked by an integer. Kinds 0 and 1
 * combine two predicates. Any other kind pairs a Class with one predicate for the intent-sanitizer
 * builder.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class CombinedPredicate implements Predicate {
    public final int kind;
    public final Object other;
    public final Predicate predicate;

    public CombinedPredicate(Predicate predicate, Predicate predicate2, int i) {
        this.kind = i;
        this.predicate = predicate;
        this.other = predicate2;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return Predicate.d(this.predicate, (Predicate) this.other, obj);
            case 1:
                return Predicate.b(this.predicate, (Predicate) this.other, obj);
            default:
                return IntentSanitizer.Builder.e((Class) this.other, this.predicate, obj);
        }
    }

    /**
     * This constructor always sets kind 2, so test takes the default branch and the cast of other
     * to Class holds. The two-predicate constructor must get 0 or 1, or that cast throws
     * ClassCastException.
     */
    public CombinedPredicate(Class clazz, Predicate predicate) {
        this.kind = 2;
        this.other = clazz;
        this.predicate = predicate;
    }
}
