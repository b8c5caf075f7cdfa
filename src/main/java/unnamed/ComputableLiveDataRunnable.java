/*
 * Lets a static ComputableLiveData method run later as a Runnable: opcode 0 selects a, any other
 * opcode selects b, and both receive the stored instance.
 */
package unnamed;

import androidx.lifecycle.ComputableLiveData;

public final class ComputableLiveDataRunnable implements Runnable {
    public final int opcode;
    public final ComputableLiveData target;

    public ComputableLiveDataRunnable(ComputableLiveData computableLiveData, int i) {
        this.opcode = i;
        this.target = computableLiveData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only two branches exist, so every nonzero value, negatives included, behaves like 1.
        switch (this.opcode) {
            case 0:
                ComputableLiveData.a(this.target);
                return;
            default:
                ComputableLiveData.b(this.target);
                return;
        }
    }
}
