/*
 * Encoder singleton for ML Kit events. Its static block registers three encoder config entries for
 * BarcodeEventMessage, numbered 1, 2 and 3 and all in the default mode.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class MlKitEncoderRegistrar implements MessageEncoder {
    /**
     * Static initializers run in textual order, so this instance exists before the registrations
     * in the block below run.
     */
    public static final MlKitEncoderRegistrar instance = new MlKitEncoderRegistrar();

    static {
        Class<BarcodeEventMessage> barcodeEventMessageClass = BarcodeEventMessage.class;
        zzah defaultMode = zzah.DEFAULT;
        // The three calls differ only in the number passed, 1, 2 and 3.
        EncoderRegistry.register(IEquatable3.create(barcodeEventMessageClass, new EncoderConfigCommon(1, defaultMode)));
        Class<BarcodeEventMessage> barcodeEventMessageClass1 = BarcodeEventMessage.class;
        zzah defaultMode1 = zzah.DEFAULT;
        EncoderRegistry.register(IEquatable3.create(barcodeEventMessageClass1, new EncoderConfigCommon(2, defaultMode1)));
        Class<BarcodeEventMessage> barcodeEventMessageClass2 = BarcodeEventMessage.class;
        zzah defaultMode2 = zzah.DEFAULT;
        EncoderRegistry.register(IEquatable3.create(barcodeEventMessageClass2, new EncoderConfigCommon(3, defaultMode2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodableEvent event = (EncodableEvent)obj;
        ObjectEncoderContext context = (ObjectEncoderContext)obj2;
        throw null;
    }
}
