/*
 * Value encoder for EmptyHolder, exposed through one shared static instance, with a static block
 * that builds protobuf field descriptors when the class is initialized.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class EmptyHolderEncoder implements ValueEncoder {
    public static final EmptyHolderEncoder instance = new EmptyHolderEncoder();

    static {
        // Each descriptor pairs a tag number with the same zzfd.DEFAULT value; the six calls
        // differ only in tag, which runs from 1 through 6.
        zzfd zzfdVar = zzfd.DEFAULT;
        FieldDescriptors.create(AnnotationMaps.of(ProtobufField.class, new ProtobufAnnotation(1, zzfdVar)));
        FieldDescriptors.create(AnnotationMaps.of(ProtobufField.class, new ProtobufAnnotation(2, zzfdVar)));
        FieldDescriptors.create(AnnotationMaps.of(ProtobufField.class, new ProtobufAnnotation(3, zzfdVar)));
        FieldDescriptors.create(AnnotationMaps.of(ProtobufField.class, new ProtobufAnnotation(4, zzfdVar)));
        FieldDescriptors.create(AnnotationMaps.of(ProtobufField.class, new ProtobufAnnotation(5, zzfdVar)));
        FieldDescriptors.create(AnnotationMaps.of(ProtobufField.class, new ProtobufAnnotation(6, zzfdVar)));
    }

    @Override // unnamed.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts reject a value that is not an EmptyHolder, or a context that is not an
        // EncoderContext, with ClassCastException.
        EmptyHolder emptyHolder = (EmptyHolder) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
