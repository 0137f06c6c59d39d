/*
 * An object encoder for vision events, shared through INSTANCE. Loading the class registers six
 * property configurations for BarcodeEventMessage, numbered 1 to 6 and all using zzah.DEFAULT.
 * encode casts its two arguments to a VisionEvent and an ObjectEncoderContext.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class VisionEventEncoder implements ObjectEncoder {
    public static final VisionEventEncoder INSTANCE = new VisionEventEncoder();

    static {
        EncoderRegistry.register(EncoderConfigFactory.forProperty(BarcodeEventMessage.class, new EncoderConfigCommon(1, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.forProperty(BarcodeEventMessage.class, new EncoderConfigCommon(2, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.forProperty(BarcodeEventMessage.class, new EncoderConfigCommon(3, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.forProperty(BarcodeEventMessage.class, new EncoderConfigCommon(4, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.forProperty(BarcodeEventMessage.class, new EncoderConfigCommon(5, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.forProperty(BarcodeEventMessage.class, new EncoderConfigCommon(6, zzah.DEFAULT)));
    }

    @Override  // ObjectEncoder
    public final void encode(Object object, Object object1) throws IOException {
        // Arguments of other types make these casts throw ClassCastException.
        VisionEvent event = (VisionEvent)object;
        ObjectEncoderContext context = (ObjectEncoderContext)object1;
        throw null;
    }
}
