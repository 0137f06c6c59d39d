/*
 * Supplies one shared ObjectEncoder for PlaceholderHolder values; its static block builds field
 * descriptors for protobuf tags 1 and 2, both using the DEFAULT encoding.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class ProtoEncoder11 implements ObjectEncoder {
    /**
     * The class keeps no instance state, so this single instance can serve every caller.
     */
    public static final ProtoEncoder11 INSTANCE = new ProtoEncoder11();

    static {
        Class<ProtobufAnnotation> firstAnnotationType = ProtobufAnnotation.class;
        zzfd firstEncoding = zzfd.DEFAULT;
        FieldDescriptor.fromProperties(EncoderBinding.create(firstAnnotationType, new ProtobufTag(1, firstEncoding)));
        Class<ProtobufAnnotation> secondAnnotationType = ProtobufAnnotation.class;
        zzfd secondEncoding = zzfd.DEFAULT;
        FieldDescriptor.fromProperties(EncoderBinding.create(secondAnnotationType, new ProtobufTag(2, secondEncoding)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts run first, so an argument of the wrong type fails with ClassCastException.
        PlaceholderHolder placeholderHolder = (PlaceholderHolder) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
