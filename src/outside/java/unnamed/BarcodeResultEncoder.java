/*
 * Singleton ValueEncoder for BarcodeResultData. Its class initializer registers five ProtobufField
 * bindings numbered 1 to 5, each with zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class BarcodeResultEncoder implements ValueEncoder {

    public static final BarcodeResultEncoder INSTANCE = new BarcodeResultEncoder();

    static {
        // Runs once at class initialization, after INSTANCE is assigned, because static
        // initializers run in textual order.
        EncoderRegistry.register(EncoderBinding.of(ProtobufField.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(ProtobufField.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(ProtobufField.class, new ProtobufAnnotation(3, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(ProtobufField.class, new ProtobufAnnotation(4, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(ProtobufField.class, new ProtobufAnnotation(5, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // These casts throw ClassCastException for arguments of other types.
        BarcodeResultData result = (BarcodeResultData) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
