/*
 * Registers, at class initialization, three field descriptors for VisionBarcodeEvent, tagged 1, 2
 * and 3 with the default encoding. Exposes one shared stateless INSTANCE as an ObjectEncoder.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class ScanResultEncoder2 implements ObjectEncoder {
    /**
     * Shared instance, assigned before the static block below runs, because static initializers
     * run in textual order.
     */
    public static final ScanResultEncoder2 INSTANCE = new ScanResultEncoder2();

    static {
        // Each registration pairs the class with one protobuf field number. Three separate calls
        // are needed because each carries a single tag.
        Class<VisionBarcodeEvent> cls = VisionBarcodeEvent.class;
        zzfd encoding = zzfd.DEFAULT;
        EncoderRegistry.register(EncoderBinding.of(cls, new ProtobufAnnotation(1, encoding)));
        Class<VisionBarcodeEvent> cls2 = VisionBarcodeEvent.class;
        zzfd encoding2 = zzfd.DEFAULT;
        EncoderRegistry.register(EncoderBinding.of(cls2, new ProtobufAnnotation(2, encoding2)));
        Class<VisionBarcodeEvent> cls3 = VisionBarcodeEvent.class;
        zzfd encoding3 = zzfd.DEFAULT;
        EncoderRegistry.register(EncoderBinding.of(cls3, new ProtobufAnnotation(3, encoding3)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        BarcodeScanRecord record = (BarcodeScanRecord) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
