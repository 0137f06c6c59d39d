/*
 * Singleton message encoder that, when the class loads, registers two field encoder configurations
 * for BarcodeEventMessage, numbered 1 and 2, both with the default setting.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class MlKitEncoder implements MessageEncoder {
    public static final MlKitEncoder INSTANCE = new MlKitEncoder();

    static {
        zzah zzahVar = zzah.DEFAULT;
        // The static block runs once, after INSTANCE is assigned, because Java runs static
        // initializers in source order.
        EncoderRegistry.register(EncoderConfigFactory.of(BarcodeEventMessage.class, new EncoderConfigCommon(1, zzahVar)));
        zzah zzahVar2 = zzah.DEFAULT;
        EncoderRegistry.register(EncoderConfigFactory.of(BarcodeEventMessage.class, new EncoderConfigCommon(2, zzahVar2)));
    }

    @Override // unnamed.MessageEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedMessage encodedMessage = (EncodedMessage) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
