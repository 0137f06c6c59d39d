/*
 * Singleton value encoder for BarcodeDetectionEvent values. Its static initializer registers
 * twelve bindings in EncoderRegistry. Each binding ties BarcodeOptions to a ProtobufAnnotation
 * carrying one field number from 1 to 12 and zzfd.DEFAULT. The registrations run once, when the
 * class is initialized.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class BarcodeEncoder6 implements ValueEncoder {
    /**
     * Static initializers run in textual order, so this instance exists before the registration
     * block below runs.
     */
    public static final BarcodeEncoder6 INSTANCE = new BarcodeEncoder6();

    static {
        // The first ProtobufAnnotation argument is the field number, here 1. Each following call
        // increments it by one, up to 12 at the last registration, all with the same default mode.
        zzfd zzfdVar = zzfd.DEFAULT;
        EncoderRegistry.register(VisionEncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(1, zzfdVar)));
        zzfd zzfdVar2 = zzfd.DEFAULT;
        EncoderRegistry.register(VisionEncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(2, zzfdVar2)));
        zzfd zzfdVar3 = zzfd.DEFAULT;
        EncoderRegistry.register(VisionEncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(3, zzfdVar3)));
        zzfd zzfdVar4 = zzfd.DEFAULT;
        EncoderRegistry.register(VisionEncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(4, zzfdVar4)));
        zzfd zzfdVar5 = zzfd.DEFAULT;
        EncoderRegistry.register(VisionEncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(5, zzfdVar5)));
        zzfd zzfdVar6 = zzfd.DEFAULT;
        EncoderRegistry.register(VisionEncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(6, zzfdVar6)));
        zzfd zzfdVar7 = zzfd.DEFAULT;
        EncoderRegistry.register(VisionEncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(7, zzfdVar7)));
        zzfd zzfdVar8 = zzfd.DEFAULT;
        EncoderRegistry.register(VisionEncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(8, zzfdVar8)));
        zzfd zzfdVar9 = zzfd.DEFAULT;
        EncoderRegistry.register(VisionEncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(9, zzfdVar9)));
        zzfd zzfdVar10 = zzfd.DEFAULT;
        EncoderRegistry.register(VisionEncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(10, zzfdVar10)));
        zzfd zzfdVar11 = zzfd.DEFAULT;
        EncoderRegistry.register(VisionEncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(11, zzfdVar11)));
        zzfd zzfdVar12 = zzfd.DEFAULT;
        EncoderRegistry.register(VisionEncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(12, zzfdVar12)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        BarcodeDetectionEvent barcodeDetectionEvent = (BarcodeDetectionEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
