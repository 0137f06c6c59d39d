/*
 * Singleton ObjectEncoder for VisionEventRecord values; class initialization builds two field
 * descriptors for proto field numbers 1 and 2, each with the DEFAULT encoding.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class ProtoEncoderConfig implements ObjectEncoder {
    public static final ProtoEncoderConfig INSTANCE = new ProtoEncoderConfig();

    static {
        Class<ProtoField> fieldType = ProtoField.class;
        zzah defaultEncoding = zzah.DEFAULT;
        FieldDescriptorFactory.create(AnnotationMaps.singleton(fieldType, new ProtoFieldValue(1, defaultEncoding)));
        Class<ProtoField> secondFieldType = ProtoField.class;
        zzah secondEncoding = zzah.DEFAULT;
        FieldDescriptorFactory.create(AnnotationMaps.singleton(secondFieldType, new ProtoFieldValue(2, secondEncoding)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The casts fix the expected types: a value or context of another type fails with
        // ClassCastException.
        VisionEventRecord record = (VisionEventRecord) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
