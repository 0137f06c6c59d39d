/*
 * Singleton ValueEncoder cast for BarcodeMessage values that, when the class is initialized,
 * registers three BarcodeOptions bindings tagged with protobuf field numbers 1, 2 and 3.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class Encoder2 implements ValueEncoder {
    public static final Encoder2 instance = new Encoder2();

    static {
        // Static initializers run in source order, so instance already exists before these three
        // registrations; they run once per class initialization.
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(3, zzfd.DEFAULT)));
    }

    @Override // unnamed.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        BarcodeMessage barcodeMessage = (BarcodeMessage) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        // always fails with a NullPointerException
        throw null;
    }
}
