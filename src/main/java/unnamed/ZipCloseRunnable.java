/*
 * Runnable holding a ZipInputStream that passes it to LottieCompositionFactory.o for kind 0 and to
 * LottieCompositionFactory.g for any other kind.
 */
package unnamed;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.zip.ZipInputStream;

public final class ZipCloseRunnable implements Runnable {
    public final int kind;
    public final ZipInputStream stream;

    public ZipCloseRunnable(ZipInputStream zipInputStream, int i) {
        this.kind = i;
        this.stream = zipInputStream;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                LottieCompositionFactory.o(this.stream);
                return;
            default:
                LottieCompositionFactory.g(this.stream);
                return;
        }
    }
}
