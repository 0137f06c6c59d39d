/*
 * Singleton ObjectEncoder for BarcodeOptions; loading the class builds four protobuf field
 * descriptors, tags 1 through 4, each with the default encoding.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class ProtoEncoder12 implements ObjectEncoder {
    /**
     * Created before the static block below runs, since Java initializes statics in source order.
     */
    public static final ProtoEncoder12 INSTANCE = new ProtoEncoder12();

    // Field descriptors for protobuf tags 1 to 4; the results are not kept.
    static {
        Class<ProtobufField> type1 = ProtobufField.class;
        zzfd encoding1 = zzfd.DEFAULT;
        FieldDescriptors.build(AnnotationEntries.of(type1, new ProtobufFieldImpl(1, encoding1)));
        Class<ProtobufField> type2 = ProtobufField.class;
        zzfd encoding2 = zzfd.DEFAULT;
        FieldDescriptors.build(AnnotationEntries.of(type2, new ProtobufFieldImpl(2, encoding2)));
        Class<ProtobufField> type3 = ProtobufField.class;
        zzfd encoding3 = zzfd.DEFAULT;
        FieldDescriptors.build(AnnotationEntries.of(type3, new ProtobufFieldImpl(3, encoding3)));
        Class<ProtobufField> type4 = ProtobufField.class;
        zzfd encoding4 = zzfd.DEFAULT;
        FieldDescriptors.build(AnnotationEntries.of(type4, new ProtobufFieldImpl(4, encoding4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Inputs of any other type fail these casts with ClassCastException.
        BarcodeOptions barcodeOptions = (BarcodeOptions) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
