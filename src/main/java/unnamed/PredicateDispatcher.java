/*
 * Adapts five different matching checks to the androidx Predicate interface, with the stored
 * object as the matcher and the tested value as the candidate. The kind code picks how they are
 * compared, and the candidate must have the type that case casts to.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class PredicateDispatcher implements Predicate {
    public final int kind;

    public final Object matcher;

    public PredicateDispatcher(Object obj, int i) {
        this.kind = i;
        this.matcher = obj;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        int i = this.kind;
        Object obj2 = this.matcher;
        switch (i) {
            case 0:
                // Delegates to a java.util.function Predicate, so a platform predicate can be used
                // where the androidx one is required.
                return ((java.util.function.Predicate) obj2).test((ClipData.Item) obj);
            case 1:
                return ((ComponentName) obj2).equals((ComponentName) obj);
            case 2:
                return Predicate.c(obj2, obj);
            case 3:
                return Predicate.a((Predicate) obj2, obj);
            default:
                // Any kind above 3, or a negative one, routes here and tests the Uri against the
                // stored UriMatcher.
                return UriMatcherCompat.a((UriMatcher) obj2, (Uri) obj);
        }
    }
}
