/*
 * Singleton value encoder for BarcodeDetails, whose static initializer builds field descriptors
 * for protobuf tags 1 and 2 with the default encoding.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class BarcodeDetailsEncoder implements ValueEncoder {
    public static final BarcodeDetailsEncoder INSTANCE = new BarcodeDetailsEncoder();

    static {
        // Runs once at class load, after INSTANCE is assigned, because static initializers execute
        // in textual order.
        FieldDescriptors.build(EncoderBinding.bind(BarcodeProtoField.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        FieldDescriptors.build(EncoderBinding.bind(BarcodeProtoField.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
    }

    public BarcodeDetailsEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments are cast without checks, so any other type raises ClassCastException.
        BarcodeDetails barcodeDetails = (BarcodeDetails) obj;
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
