/*
 * Firebase object encoder singleton for common vision records. Its static initialiser registers
 * two field descriptors in the shared registry, numbers 1 and 2, both with the DEFAULT encoding.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class VisionCommonRecordEncoder implements ObjectEncoder {
    public static final VisionCommonRecordEncoder instance = new VisionCommonRecordEncoder();

    static {
        // Registration runs during class initialisation, so other threads see it finished before
        // they can reach instance.
        Class<ProtoFieldTag> tagType = ProtoFieldTag.class;
        zzah intEncoding = zzah.DEFAULT;
        FieldDescriptorRegistry.register(ProtoFieldTags.of(tagType, new ProtoFieldTagImpl(1, intEncoding)));
        // Differs from the first descriptor only in field number; the registry receives 1 and then
        // 2.
        Class<ProtoFieldTag> tagType2 = ProtoFieldTag.class;
        zzah intEncoding2 = zzah.DEFAULT;
        FieldDescriptorRegistry.register(ProtoFieldTags.of(tagType2, new ProtoFieldTagImpl(2, intEncoding2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        VisionCommonRecord record = (VisionCommonRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
