/*
 * Lottie result listener that forwards to one of two LottieCompositionFactory static methods,
 * along with a stored key and a shared AtomicBoolean. Kind 0 treats the result as a loaded
 * LottieComposition; any other kind treats it as a Throwable. Success and failure handling
 * therefore need separate instances.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompositionResultListener implements LottieListener {

    public final int kind;

    public final String key;

    /**
     * One AtomicBoolean can be handed to both a success instance and a failure instance, so both
     * factory methods see the same flag.
     */
    public final AtomicBoolean flag;

    public CompositionResultListener(String str, AtomicBoolean atomicBoolean, int i) {
        this.kind = i;
        this.key = str;
        this.flag = atomicBoolean;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                AtomicBoolean atomicBoolean = this.flag;
                LottieComposition lottieComposition = (LottieComposition) obj;
                LottieCompositionFactory.d(this.key, atomicBoolean, lottieComposition);
                return;
            default:
                AtomicBoolean atomicBoolean2 = this.flag;
                Throwable th = (Throwable) obj;
                LottieCompositionFactory.j(this.key, atomicBoolean2, th);
                return;
        }
    }
}
