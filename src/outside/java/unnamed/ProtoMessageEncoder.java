/*
 * Singleton entity encoder for ProtoMessage. Its class initializer registers five field
 * configurations for BarcodeEventMessage, numbered 1 through 5, each built with zzah.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class ProtoMessageEncoder implements EntityEncoder {
    public static final ProtoMessageEncoder INSTANCE = new ProtoMessageEncoder();

    static {
        // Static initializers run in textual order, so this block runs once, right after INSTANCE
        // is assigned.
        Class<BarcodeEventMessage> cls = BarcodeEventMessage.class;
        EncoderConfigCommon encoderConfigCommon = new EncoderConfigCommon(1, zzah.DEFAULT);
        Class<BarcodeEventMessage> cls2 = BarcodeEventMessage.class;
        EncoderConfigCommon encoderConfigCommon2 = new EncoderConfigCommon(2, zzah.DEFAULT);
        Class<BarcodeEventMessage> cls3 = BarcodeEventMessage.class;
        EncoderConfigCommon encoderConfigCommon3 = new EncoderConfigCommon(3, zzah.DEFAULT);
        Class<BarcodeEventMessage> cls4 = BarcodeEventMessage.class;
        EncoderConfigCommon encoderConfigCommon4 = new EncoderConfigCommon(4, zzah.DEFAULT);
        Class<BarcodeEventMessage> cls5 = BarcodeEventMessage.class;
        EncoderConfigCommon encoderConfigCommon5 = new EncoderConfigCommon(5, zzah.DEFAULT);
        // Registration follows field number order, 1 to 5, and each configuration is registered
        // exactly once.
        EncoderRegistry.register(EncoderConfigFactory.configure(cls, encoderConfigCommon));
        EncoderRegistry.register(EncoderConfigFactory.configure(cls2, encoderConfigCommon2));
        EncoderRegistry.register(EncoderConfigFactory.configure(cls3, encoderConfigCommon3));
        EncoderRegistry.register(EncoderConfigFactory.configure(cls4, encoderConfigCommon4));
        EncoderRegistry.register(EncoderConfigFactory.configure(cls5, encoderConfigCommon5));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ProtoMessage protoMessage = (ProtoMessage) obj;
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
