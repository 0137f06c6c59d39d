/*
 * Singleton encoder for Placeholder7 values. When the class initialises, it registers three field
 * bindings on BarcodeEventMessage, numbered 1 to 3, each created with zzah.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class VisionCommonEncoder implements ObjectEncoder {
    /**
     * Created before the static block runs, because static initialisers execute in source order.
     */
    public static final VisionCommonEncoder INSTANCE = new VisionCommonEncoder();

    static {
        // Only the field number differs among these three registrations.
        EncoderRegistry.register(EncoderConfigFactory.configure(BarcodeEventMessage.class, new EncoderConfigCommon(1, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.configure(BarcodeEventMessage.class, new EncoderConfigCommon(2, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.configure(BarcodeEventMessage.class, new EncoderConfigCommon(3, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Placeholder7 event = (Placeholder7) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
