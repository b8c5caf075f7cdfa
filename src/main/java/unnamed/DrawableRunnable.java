/*
 * Runs one of two static LottieDrawable helpers on the stored drawable, chosen by kind.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class DrawableRunnable implements Runnable {
   public final int kind;
   public final LottieDrawable drawable;

   public DrawableRunnable(LottieDrawable drawable, int kind) {
      this.kind = kind;
      this.drawable = drawable;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            LottieDrawable.p(this.drawable);
            return;
         default:
            LottieDrawable.l(this.drawable);
      }
   }
}
