/*
 * Singleton ValueEncoder. When the class first loads, its static block registers four configs for
 * BarcodeEventMessage. They are built through EncoderConfigFactory.forClass with numbers 1 to 4
 * and zzah.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class VisionCommonEventEncoder implements ValueEncoder {
    public static final VisionCommonEventEncoder INSTANCE = new VisionCommonEventEncoder();

    static {
        // Runs after INSTANCE has been assigned, because static initializers execute in textual
        // order. Only the first argument of EncoderConfigCommon changes across these four calls.
        EncoderRegistry.register(EncoderConfigFactory.forClass(BarcodeEventMessage.class, new EncoderConfigCommon(1, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.forClass(BarcodeEventMessage.class, new EncoderConfigCommon(2, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.forClass(BarcodeEventMessage.class, new EncoderConfigCommon(3, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.forClass(BarcodeEventMessage.class, new EncoderConfigCommon(4, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object context) throws IOException {
        EventMessage eventMessage = (EventMessage) object;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
