/*
 * Encoder singleton whose static initializer, run once when the class loads, registers three
 * bindings for BarcodeOptions with field tags 1, 2 and 3, all in the default format.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class ProtobufEncoder implements ValueEncoder {
    public static final ProtobufEncoder INSTANCE;

    static {
        // INSTANCE is assigned before the registrations, so it is already set if registration code
        // reads it.
        ProtobufEncoder protobufEncoder = new ProtobufEncoder();
        INSTANCE = protobufEncoder;
        Class<BarcodeOptions> barcodeClass1 = BarcodeOptions.class;
        zzfd format1 = zzfd.DEFAULT;
        EncoderRegistry.register(EncoderBinding.of(barcodeClass1, new ProtobufAnnotation(1, format1)));
        Class<BarcodeOptions> barcodeClass2 = BarcodeOptions.class;
        zzfd format2 = zzfd.DEFAULT;
        EncoderRegistry.register(EncoderBinding.of(barcodeClass2, new ProtobufAnnotation(2, format2)));
        Class<BarcodeOptions> barcodeClass3 = BarcodeOptions.class;
        zzfd format3 = zzfd.DEFAULT;
        EncoderRegistry.register(EncoderBinding.of(barcodeClass3, new ProtobufAnnotation(3, format3)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        BarcodeMessage message = (BarcodeMessage) value;
        ValueEncoderContext context = (ValueEncoderContext) encoderContext;
        throw null;
    }
}
