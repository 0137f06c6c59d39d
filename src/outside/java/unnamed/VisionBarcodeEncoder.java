/*
 * Registers three field descriptors for BarcodeOptions, with tags 1, 2 and 3, when the class is
 * first initialized, and exposes one shared encoder instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class VisionBarcodeEncoder implements ValueEncoder {
    public static final VisionBarcodeEncoder INSTANCE = new VisionBarcodeEncoder();

    static {
        // Each descriptor pairs BarcodeOptions with a ProtobufAnnotation that carries its tag and
        // zzfd.DEFAULT; INSTANCE is assigned before this block runs because static initializers
        // execute in textual order.
        Class<BarcodeOptions> cls = BarcodeOptions.class;
        zzfd zzfdVar = zzfd.DEFAULT;
        EncoderRegistry.register(BarcodeFieldDescriptors.create(cls, new ProtobufAnnotation(1, zzfdVar)));
        Class<BarcodeOptions> cls2 = BarcodeOptions.class;
        zzfd zzfdVar2 = zzfd.DEFAULT;
        EncoderRegistry.register(BarcodeFieldDescriptors.create(cls2, new ProtobufAnnotation(2, zzfdVar2)));
        Class<BarcodeOptions> cls3 = BarcodeOptions.class;
        zzfd zzfdVar3 = zzfd.DEFAULT;
        EncoderRegistry.register(BarcodeFieldDescriptors.create(cls3, new ProtobufAnnotation(3, zzfdVar3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ReservedMarkerOne2 reservedMarkerOne2 = (ReservedMarkerOne2) obj;
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
