/*
 * A singleton object encoder. Its static initializer registers protobuf field numbers 1 and 2 for
 * BarcodeOptions with the encoder registry. Static initializers run once, when the class is first
 * initialized, and encode casts its two arguments to the event and context types.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class BarcodeEventEncoder3 implements ObjectEncoder {
    public static final BarcodeEventEncoder3 INSTANCE = new BarcodeEventEncoder3();

    static {
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        BarcodeEvent3 event = (BarcodeEvent3) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
