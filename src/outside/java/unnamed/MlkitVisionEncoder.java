/*
 * Singleton encoder for an encodable event; its static block builds three BarcodeEventMessage
 * encoder configurations tagged 1, 2 and 3.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class MlkitVisionEncoder implements ObjectEncoder {
    public static final MlkitVisionEncoder INSTANCE = new MlkitVisionEncoder();

    static {
        // Static blocks run in textual order, so this runs once at class load, after INSTANCE has
        // already been created.
        EncoderConfigs.build(EncoderConfigFactory.builder(BarcodeEventMessage.class, new ProtobufTag(1, zzah.DEFAULT)));
        EncoderConfigs.build(EncoderConfigFactory.builder(BarcodeEventMessage.class, new ProtobufTag(2, zzah.DEFAULT)));
        EncoderConfigs.build(EncoderConfigFactory.builder(BarcodeEventMessage.class, new ProtobufTag(3, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The casts throw ClassCastException for a value that is not an EncodableEvent or a
        // context that is not an ObjectEncoderContext.
        EncodableEvent encodableEvent = (EncodableEvent) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
