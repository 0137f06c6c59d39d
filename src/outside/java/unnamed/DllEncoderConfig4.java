/*
 * Holds one shared encoder instance. Its class initializer registers two encoder configs for
 * BarcodeEventMessage, built with indices 1 and 2 and the default setting. encode casts its inputs
 * to VisionEventData and the encoder context type.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class DllEncoderConfig4 implements ValueEncoder {
    public static final DllEncoderConfig4 instance = new DllEncoderConfig4();

    static {
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(1, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(2, zzah.DEFAULT)));
    }


    @Override
    public final void encode(final Object o, final Object context) throws IOException {
        VisionEventData value = (VisionEventData) o;
        jnc encoderContext = (jnc) context;
        throw null;
    }
}
