/*
 * Singleton ValueEncoder for VisionCommonEvent values. When the class is initialised, it registers
 * one field configuration for BarcodeEventMessage, numbered 1 and paired with zzah.DEFAULT,
 * through EncoderConfigFactory.b and EncoderRegistry.a.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class VisionCommonEventEncoder implements ValueEncoder {
    public static final VisionCommonEventEncoder INSTANCE;

    static {
        VisionCommonEventEncoder visionCommonEventEncoder = new VisionCommonEventEncoder();
        // INSTANCE is assigned before the registration, so it is already set if anything reached
        // during that call reads it.
        INSTANCE = visionCommonEventEncoder;
        Class<BarcodeEventMessage> type = BarcodeEventMessage.class;
        int defaults = 1;
        zzah defaults2 = zzah.DEFAULT;
        EncoderConfigCommon EncoderConfigCommon = new EncoderConfigCommon(defaults, defaults2);
        // This runs once per class load, so using INSTANCE repeatedly never registers the
        // configuration again.
        EncoderRegistry.a(EncoderConfigFactory.b(type, EncoderConfigCommon));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        VisionCommonEvent message = (VisionCommonEvent) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
