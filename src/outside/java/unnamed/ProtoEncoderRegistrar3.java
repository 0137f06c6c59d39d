/*
 * Object encoder whose static initializer registers three protobuf field annotations, with tags 1,
 * 2 and 3, each using zzfd.DEFAULT. INSTANCE is created before the static block runs, because
 * static initializers execute in textual order.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class ProtoEncoderRegistrar3 implements ObjectEncoder {
    public static final ProtoEncoderRegistrar3 INSTANCE = new ProtoEncoderRegistrar3();

    static {
        // Each register call builds a fresh annotation map holding one ProtobufTag entry.
        FieldAnnotations.register(AnnotationMaps.of(ProtobufTag.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        FieldAnnotations.register(AnnotationMaps.of(ProtobufTag.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
        FieldAnnotations.register(AnnotationMaps.of(ProtobufTag.class, new ProtobufAnnotation(3, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedMessage message = (EncodedMessage) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
