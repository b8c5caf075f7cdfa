/*
 * Predicate over a stored set used by EmbeddingAdapter. Kind 0 tests an Intent through one static
 * method; any other kind tests an Activity through another. The set is captured once and reused
 * for every test.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.window.embedding.EmbeddingAdapter;

import java.util.Set;
import java.util.function.Predicate;

public final class EmbeddingPredicate implements Predicate {
    public final int kind;
    public final Set filters;

    public EmbeddingPredicate(Set set, int i) {
        this.kind = i;
        this.filters = set;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return EmbeddingAdapter.c(this.filters, (Intent) obj);
            default:
                return EmbeddingAdapter.b(this.filters, (Activity) obj);
        }
    }
}
