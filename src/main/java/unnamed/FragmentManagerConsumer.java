/*
 * Presents four static FragmentManager methods through one androidx Consumer class, with each
 * instance bound to one manager and one opcode. accept casts the incoming value to the type its
 * branch needs and forwards it together with the manager.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerConsumer implements Consumer {
    public final int opcode;
    public final FragmentManager target;

    public FragmentManagerConsumer(FragmentManager fragmentManager, int i) {
        this.opcode = i;
        this.target = fragmentManager;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // Opcode 0 takes a Configuration, 1 an Integer, 2 a MultiWindowModeChangedInfo, and any
        // other opcode a PictureInPictureModeChangedInfo.
        switch (this.opcode) {
            case 0:
                FragmentManager.e(this.target, (Configuration) obj);
                return;
            case 1:
                // The value must be a boxed Integer; a Long or any other Number fails the cast.
                FragmentManager.a(this.target, (Integer) obj);
                return;
            case 2:
                FragmentManager.d(this.target, (MultiWindowModeChangedInfo) obj);
                return;
            default:
                FragmentManager.c(this.target, (PictureInPictureModeChangedInfo) obj);
                return;
        }
    }
}
