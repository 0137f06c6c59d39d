/*
 * Singleton MessageEncoder whose class initializer registers five ProtobufTag bindings, numbered 1
 * to 5, each paired with zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class DefaultEncoderRegistry implements MessageEncoder {
    /**
     * The first use of the class, such as reading INSTANCE, runs the static block, so the
     * registrations happen once per class loader.
     */
    public static final DefaultEncoderRegistry INSTANCE = new DefaultEncoderRegistry();

    static {
        // Each call builds a binding for the ProtobufTag annotation type, with a fresh
        // ProtobufAnnotation carrying the next tag number.
        EncoderRegistry.register(EncoderBinding.bind(ProtobufTag.class,
                new ProtobufAnnotation(1, zzfd.DEFAULT)));

        EncoderRegistry.register(EncoderBinding.bind(ProtobufTag.class,
                new ProtobufAnnotation(2, zzfd.DEFAULT)));

        EncoderRegistry.register(EncoderBinding.bind(ProtobufTag.class,
                new ProtobufAnnotation(3, zzfd.DEFAULT)));

        EncoderRegistry.register(EncoderBinding.bind(ProtobufTag.class,
                new ProtobufAnnotation(4, zzfd.DEFAULT)));

        EncoderRegistry.register(EncoderBinding.bind(ProtobufTag.class,
                new ProtobufAnnotation(5, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        EncodableMessage message = (EncodableMessage) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
