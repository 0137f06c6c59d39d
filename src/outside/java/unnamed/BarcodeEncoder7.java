/*
 * Singleton encoder for BarcodeScannerEvent values. Class initialization creates INSTANCE and
 * registers EncoderBinding entries for ProtobufField annotations numbered 1, 2 and 3, each paired
 * with zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class BarcodeEncoder7 implements ObjectValueEncoder
{
    public static final BarcodeEncoder7 INSTANCE;

    static {
        // Runs once, when the class is first initialized, so the three registrations happen a
        // single time per class loader.
        INSTANCE = new BarcodeEncoder7();
        zzfd zzfdVar = zzfd.DEFAULT;
        EncoderRegistry.register(EncoderBinding.of(ProtobufField.class, new ProtobufAnnotation((int)1, zzfdVar)));
        zzfd zzfdVar2 = zzfd.DEFAULT;
        EncoderRegistry.register(EncoderBinding.of(ProtobufField.class, new ProtobufAnnotation((int)2, zzfdVar2)));
        zzfd zzfdVar3 = zzfd.DEFAULT;
        EncoderRegistry.register(EncoderBinding.of(ProtobufField.class, new ProtobufAnnotation((int)3, zzfdVar3)));
    }

    @Override
    public final void encode(Object object, Object object1) throws IOException {
        object = (BarcodeScannerEvent)object;
        object1 = (ObjectEncoderContext)object1;
        throw null;
    }
}
