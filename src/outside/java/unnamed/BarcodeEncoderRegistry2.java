/*
 * Loading this class registers three bindings for BarcodeOptions in EncoderRegistry, one for each
 * protobuf tag 1, 2 and 3 with zzfd.DEFAULT. The singleton's encode does no encoding and always
 * throws.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class BarcodeEncoderRegistry2 implements ObjectEncoder {
    public static final BarcodeEncoderRegistry2 INSTANCE = new BarcodeEncoderRegistry2();

    static {
        EncoderRegistry.add(EncoderBinding.bind(BarcodeOptions.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        EncoderRegistry.add(EncoderBinding.bind(BarcodeOptions.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
        EncoderRegistry.add(EncoderBinding.bind(BarcodeOptions.class, new ProtobufAnnotation(3, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        throw null;
    }
}
