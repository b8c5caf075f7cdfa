/*
 * Stateless Consumer of strings that hands each value to one of two intent-sanitizer static
 * helpers: the first for kind 0 and the second for every other kind. A non-String input throws
 * ClassCastException.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class StringSanitizerConsumer implements Consumer {
    public final int kind;

    public StringSanitizerConsumer(int i) {
        this.kind = i;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                IntentSanitizer.a((String) obj);
                return;
            default:
                IntentSanitizer.b((String) obj);
                return;
        }
    }
}
