/*
 * Callable that passes a context, a ZipInputStream and a key to one of two
 * LottieCompositionFactory static methods and returns the result: s for kind 0, c for any other
 * kind. The stream is stored as given; this class neither opens nor closes it, so its state when
 * call runs is whatever the caller left.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class ZipCompositionCallable implements Callable {
    public final int kind;
    public final Context context;
    public final ZipInputStream stream;
    /**
     * The key is passed unchanged to whichever factory method runs.
     */
    public final String key;

    public ZipCompositionCallable(Context context, ZipInputStream zipInputStream, String str, int i) {
        this.kind = i;
        this.context = context;
        this.stream = zipInputStream;
        this.key = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                ZipInputStream zipInputStream = this.stream;
                return LottieCompositionFactory.s(this.context, zipInputStream, this.key);
            default:
                ZipInputStream zipInputStream2 = this.stream;
                return LottieCompositionFactory.c(this.context, zipInputStream2, this.key);
        }
    }
}
