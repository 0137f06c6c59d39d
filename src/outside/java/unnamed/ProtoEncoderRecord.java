/*
 * Gives a singleton encoder that registers two protobuf field descriptors when its class is first
 * loaded.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class ProtoEncoderRecord implements ObjectEncoder {
    public static final ProtoEncoderRecord INSTANCE = new ProtoEncoderRecord();

    // Field descriptors for tags 1 and 2.
    static {
        EncoderRegistry.register(EncoderConfigFactory.forProperty(ProtobufTag.class, new ProtobufTagImpl(1, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.forProperty(ProtobufTag.class, new ProtobufTagImpl(2, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Wrong argument types fail here with ClassCastException, before the throw below is
        // reached.
        EncodedRecord record = (EncodedRecord) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        // Encoding is not available for this type; the call always fails.
        throw null;
    }
}
