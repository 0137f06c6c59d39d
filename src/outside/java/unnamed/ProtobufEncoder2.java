/*
 * An ObjectEncoder singleton for BarcodeEvent values. Class initialization creates INSTANCE and
 * registers three EncoderBinding entries for BarcodeOptions with EncoderRegistry.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class ProtobufEncoder2 implements ObjectEncoder {

    public static final ProtobufEncoder2 INSTANCE;

    static {
        ProtobufEncoder2 protobufEncoder2 = new ProtobufEncoder2();
        INSTANCE = protobufEncoder2;
        // The three registrations differ only in the ProtobufAnnotation tag, 1, 2 and 3, and each
        // uses zzfd.DEFAULT. They run once, when the class is first initialized.
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(3, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments of any other type fail here with a ClassCastException.
        BarcodeEvent barcodeEvent = (BarcodeEvent) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
