/*
 * Object encoder singleton for barcode event messages. Loading the class creates the shared
 * INSTANCE and registers two encoder configurations for BarcodeEventMessage, built from 1 and 2
 * with zzah.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class BarcodeEventMessageEncoder implements ObjectEncoder {
    public static final BarcodeEventMessageEncoder INSTANCE;

    static {
        INSTANCE = new BarcodeEventMessageEncoder();
        // Both registrations run once, during static initialization, after INSTANCE is assigned.
        EncoderRegistry.register(EncoderConfigFactory.configFor(BarcodeEventMessage.class, new EncoderConfigCommon(1, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.configFor(BarcodeEventMessage.class, new EncoderConfigCommon(2, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodableMessage message = (EncodableMessage) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
