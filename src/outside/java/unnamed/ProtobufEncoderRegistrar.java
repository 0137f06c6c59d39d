/*
 * Shared encoder instance that, when its class loads, registers four protobuf field bindings for
 * BarcodeOptions, numbered 1 to 4, each with zzfd.DEFAULT. encode expects a BarcodeLogEvent and an
 * ObjectEncoderContext.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class ProtobufEncoderRegistrar implements ValueEncoder {
    public static final ProtobufEncoderRegistrar INSTANCE;

    static {
        ProtobufEncoderRegistrar protobufEncoderRegistrar = new ProtobufEncoderRegistrar();
        INSTANCE = protobufEncoderRegistrar;
        // The registrations run once, during class initialization, so they exist only after the
        // class is first used.
        EncoderRegistry.register(EncoderBinding.bind(BarcodeOptions.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.bind(BarcodeOptions.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.bind(BarcodeOptions.class, new ProtobufAnnotation(3, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.bind(BarcodeOptions.class, new ProtobufAnnotation(4, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts throw ClassCastException if the arguments are not a BarcodeLogEvent and an
        // ObjectEncoderContext.
        BarcodeLogEvent barcodeLogEvent = (BarcodeLogEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
