/*
 * Singleton value encoder for BarcodeRecord, whose static initializer builds field descriptors for
 * protobuf tags 1, 2 and 3 with the default encoding.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class BarcodeRecordEncoder implements ValueEncoder {
    public static final BarcodeRecordEncoder INSTANCE = new BarcodeRecordEncoder();

    static {
        // Runs once at class load, after INSTANCE is assigned, since static initializers follow
        // textual order.
        FieldDescriptors.build(EncoderBinding.bind(BarcodeProtoField.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        FieldDescriptors.build(EncoderBinding.bind(BarcodeProtoField.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
        FieldDescriptors.build(EncoderBinding.bind(BarcodeProtoField.class, new ProtobufAnnotation(3, zzfd.DEFAULT)));
    }

    public BarcodeRecordEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments are cast without checks, so any other type raises ClassCastException.
        BarcodeRecord barcodeRecord = (BarcodeRecord) obj;
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
