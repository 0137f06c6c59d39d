/*
 * Singleton ObjectEncoder for BarcodeScannerEvent values written to an ObjectEncoderContext. Its
 * static initializer runs once, when the class is first initialized, and registers three
 * BarcodeOptions bindings with EncoderRegistry.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class BarcodeLogEncoder implements ObjectEncoder {
    public static final BarcodeLogEncoder INSTANCE = new BarcodeLogEncoder();

    static {
        // Field numbers 1, 2 and 3 each get their own binding, and all three use zzfd.DEFAULT.
        zzfd zzfdVar = zzfd.DEFAULT;
        EncoderRegistry.register(EncoderBinding.create(BarcodeOptions.class, new ProtobufAnnotation(1, zzfdVar)));
        zzfd zzfdVar2 = zzfd.DEFAULT;
        EncoderRegistry.register(EncoderBinding.create(BarcodeOptions.class, new ProtobufAnnotation(2, zzfdVar2)));
        zzfd zzfdVar3 = zzfd.DEFAULT;
        EncoderRegistry.register(EncoderBinding.create(BarcodeOptions.class, new ProtobufAnnotation(3, zzfdVar3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        BarcodeScannerEvent event = (BarcodeScannerEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
