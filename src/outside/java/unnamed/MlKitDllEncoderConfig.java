/*
 * Event encoder singleton. When the class loads, it registers six encoder configurations for
 * BarcodeEventMessage, numbered 1 to 6, each with zzah.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class MlKitDllEncoderConfig implements EventEncoder {
    static {
        // Static initialisers run in source order, so all six registrations happen once, before
        // instance is created.
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(1, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(2, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(3, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(4, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(5, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(6, zzah.DEFAULT)));
    }

    /**
     * The single shared encoder, created after the registrations above.
     */
    public static final MlKitDllEncoderConfig instance = new MlKitDllEncoderConfig();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EmptyPlaceholder4 message = (EmptyPlaceholder4) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
