/*
 * Singleton ObjectEncoder. Its class initializer registers two ProtobufProperty bindings in
 * EncoderRegistry, numbered 1 and 2, both with zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class ProtoEncoders2 implements ObjectEncoder {
    /**
     * Static initializers run in textual order, so INSTANCE exists before the two registrations
     * below run.
     */
    public static final ProtoEncoders2 INSTANCE = new ProtoEncoders2();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        EncodedMessage message = (EncodedMessage) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        EncoderRegistry.register(EncoderBinding.of(ProtobufProperty.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(ProtobufProperty.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
    }
}
