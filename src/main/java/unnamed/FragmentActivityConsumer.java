/*
 * Presents two static FragmentActivity methods as an androidx Consumer. Opcode 0 forwards a
 * Configuration to i, any other opcode forwards an Intent to k, and the stored activity always
 * comes first.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class FragmentActivityConsumer implements Consumer {
    public final int opcode;
    public final FragmentActivity target;

    public FragmentActivityConsumer(FragmentActivity fragmentActivity, int i) {
        this.opcode = i;
        this.target = fragmentActivity;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // Passing an Intent to an opcode-0 instance, or a Configuration to any other instance,
        // throws ClassCastException.
        switch (this.opcode) {
            case 0:
                FragmentActivity.i(this.target, (Configuration) obj);
                return;
            default:
                FragmentActivity.k(this.target, (Intent) obj);
                return;
        }
    }
}
