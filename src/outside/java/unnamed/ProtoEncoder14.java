/*
 * A ValueEncoder with a shared instance. Its static block builds two field descriptors for
 * BarcodeOptions with protobuf tags 1 and 2. encode casts both arguments and then throws a
 * NullPointerException.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class ProtoEncoder14 implements ValueEncoder {
    public static final ProtoEncoder14 instance = new ProtoEncoder14();

    static {
        FieldDescriptors.of(EncoderBinding.bind(BarcodeOptions.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        FieldDescriptors.of(EncoderBinding.bind(BarcodeOptions.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncoderPayload payload = (EncoderPayload) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        // Reached only after both casts succeed. A wrong argument type throws ClassCastException
        // first.
        throw null;
    }
}
