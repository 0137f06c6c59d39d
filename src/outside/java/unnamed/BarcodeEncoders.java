/*
 * Singleton ObjectEncoder tied to BarcodeMessage. Its static initializer builds protobuf field
 * descriptors for tags 1 through 6, each with the zzfd.DEFAULT setting, and encode takes a
 * BarcodeMessage and an ObjectEncoderContext.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class BarcodeEncoders implements ObjectEncoder {
    public static final BarcodeEncoders INSTANCE = new BarcodeEncoders();

    static {
        FieldDescriptors.create(EncoderBinding.of(ProtobufTag.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        FieldDescriptors.create(EncoderBinding.of(ProtobufTag.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
        FieldDescriptors.create(EncoderBinding.of(ProtobufTag.class, new ProtobufAnnotation(3, zzfd.DEFAULT)));
        FieldDescriptors.create(EncoderBinding.of(ProtobufTag.class, new ProtobufAnnotation(4, zzfd.DEFAULT)));
        FieldDescriptors.create(EncoderBinding.of(ProtobufTag.class, new ProtobufAnnotation(5, zzfd.DEFAULT)));
        FieldDescriptors.create(EncoderBinding.of(ProtobufTag.class, new ProtobufAnnotation(6, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Passing any other message or context type fails with a ClassCastException at these
        // casts.
        BarcodeMessage message = (BarcodeMessage) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
