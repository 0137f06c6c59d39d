/*
 * Holds one shared ValueEncoder instance; class initialization creates INSTANCE and then runs the
 * static block, which registers three encoder configurations for BarcodeEventMessage numbered 1, 2
 * and 3, each with zzah.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class ModelEncoderConfig implements ValueEncoder {
    public static final ModelEncoderConfig INSTANCE = new ModelEncoderConfig();

    static {
        // The block runs once, during class initialization, so the registrations are in place
        // before any code can call encode through INSTANCE.
        EncoderRegistry.register(EncoderConfigFactory.of(BarcodeEventMessage.class, new EncoderConfigCommon(1, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.of(BarcodeEventMessage.class, new EncoderConfigCommon(2, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.of(BarcodeEventMessage.class, new EncoderConfigCommon(3, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ScanEvent event = (ScanEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
