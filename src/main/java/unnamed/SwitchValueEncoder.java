/*
 * ValueEncoder that forwards a value and its encoder context to one of two JsonDataEncoderBuilder
 * delegates. Selector 0 treats the value as a String, and any other selector treats it as a
 * Boolean.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class SwitchValueEncoder implements ValueEncoder {
    public final int type;

    public SwitchValueEncoder(int i) {
        this.type = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Both casts happen before the delegate runs, so a value of the other type throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                JsonDataEncoderBuilder.c((String) obj, (ValueEncoderContext) obj2);
                return;
            default:
                JsonDataEncoderBuilder.a((Boolean) obj, (ValueEncoderContext) obj2);
                return;
        }
    }
}
