/*
 * Singleton entity encoder for CompactProtoMessage. Its class initializer registers two field
 * configurations for BarcodeEventMessage, numbered 1 and 2, both built with zzah.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class CompactProtoMessageEncoder implements EntityEncoder {
    public static final CompactProtoMessageEncoder INSTANCE = new CompactProtoMessageEncoder();

    static {
        // Static initializers run in textual order, so this block runs once, right after INSTANCE
        // is assigned.
        Class<BarcodeEventMessage> cls = BarcodeEventMessage.class;
        EncoderConfigCommon encoderConfigCommon = new EncoderConfigCommon(1, zzah.DEFAULT);
        Class<BarcodeEventMessage> cls2 = BarcodeEventMessage.class;
        EncoderConfigCommon encoderConfigCommon2 = new EncoderConfigCommon(2, zzah.DEFAULT);
        // Field 1 is registered before field 2.
        EncoderRegistry.register(EncoderConfigFactory.configure(cls, encoderConfigCommon));
        EncoderRegistry.register(EncoderConfigFactory.configure(cls2, encoderConfigCommon2));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        CompactProtoMessage compactProtoMessage = (CompactProtoMessage) obj;
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
