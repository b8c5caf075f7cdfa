/*
 * Deferred work for a Callable executor, in three forms. Kinds 0 and 1 load Lottie compositions
 * from a context, a key and a second string; kind 2 runs a Processor call with a list and a key.
 * The four-argument constructor takes the kind from its caller, while the three-argument one fixes
 * kind 2.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.Processor;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CompositionCallable implements Callable {
    public final int kind;
    public final Object source;
    public final String key;
    /**
     * Typed Serializable so it can hold either the String of the Lottie forms or the ArrayList of
     * the Processor form, both of which implement it.
     */
    public final Serializable payload;

    /**
     * Callers must pass 0 or 1 here; any other value routes the Context and String into the
     * Processor branch, whose casts then fail.
     */
    public CompositionCallable(Context context, String str, String str2, int i) {
        this.kind = i;
        this.source = context;
        this.key = str;
        this.payload = str2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                String str = this.key;
                // Both Lottie kinds pass identical arguments; only the factory method differs, so
                // the kind alone decides which one runs.
                return LottieCompositionFactory.m((Context) this.source, str, (String) this.payload);
            case 1:
                String str2 = this.key;
                return LottieCompositionFactory.b((Context) this.source, str2, (String) this.payload);
            default:
                ArrayList list = (ArrayList) this.payload;
                return Processor.a((Processor) this.source, list, this.key);
        }
    }

    public CompositionCallable(Processor processor, ArrayList arrayList, String str) {
        this.kind = 2;
        this.source = processor;
        this.payload = arrayList;
        this.key = str;
    }
}
