/*
 * Encoder for BarcodeEvent objects writing into an ObjectEncoderContext, shared through the single
 * INSTANCE. When the class is initialized, it registers five bindings for BarcodeOptions with
 * EncoderRegistry. They use field numbers 1 to 5, each with zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class BarcodeDetectionEncoder implements EventEncoder {
    public static final BarcodeDetectionEncoder INSTANCE = new BarcodeDetectionEncoder();

    static {
        // Each binding pairs BarcodeOptions with a ProtobufAnnotation that carries its own field
        // number. This runs once, during class initialization.
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(3, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(4, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(5, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        BarcodeEvent barcodeEvent = (BarcodeEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
