/*
 * A single shared value encoder whose static initializer registers three field descriptors,
 * annotated as protobuf tags 1, 2 and 3, each with zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class BarcodeProtoEncoder2 implements ValueEncoder {
    public static final BarcodeProtoEncoder2 INSTANCE = new BarcodeProtoEncoder2();

    static {
        // Runs once when the class loads, after INSTANCE is assigned, because that field comes
        // first in textual order.
        FieldDescriptors.create(AnnotationProperties.of(ProtobufTag.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        FieldDescriptors.create(AnnotationProperties.of(ProtobufTag.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
        FieldDescriptors.create(AnnotationProperties.of(ProtobufTag.class, new ProtobufAnnotation(3, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // Both arguments are cast before anything else, so a value of the wrong type fails here
        // with ClassCastException.
        EmptyHolder14 emptyHolder14 = (EmptyHolder14) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
