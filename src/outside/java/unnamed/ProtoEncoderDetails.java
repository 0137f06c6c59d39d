/*
 * Gives a singleton encoder whose class setup registers two protobuf field descriptors.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class ProtoEncoderDetails implements ObjectEncoder {
    public static final ProtoEncoderDetails INSTANCE = new ProtoEncoderDetails();

    // Field descriptors for tags 1 and 2.
    static {
        // Runs once, when the class is first initialized, which happens no later than the first
        // read of INSTANCE.
        EncoderRegistry.register(EncoderConfigFactory.forProperty(ProtobufTag.class, new ProtobufTagImpl(1, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.forProperty(ProtobufTag.class, new ProtobufTagImpl(2, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts come before the throw, so an argument of the wrong type raises
        // ClassCastException instead.
        EncodedDetails details = (EncodedDetails) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Encoding is not available for this type; the call always fails.
        throw null;
    }
}
