/*
 * Firebase object encoder singleton for common vision info. Class initialisation registers one
 * field descriptor in the shared registry, with field number 1 and the DEFAULT encoding.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class VisionCommonInfoEncoder implements ObjectEncoder {
    /**
     * Created during class initialisation, so the registration below runs once per class loader.
     */
    public static final VisionCommonInfoEncoder instance = new VisionCommonInfoEncoder();

    static {
        Class<ProtoFieldTag> tagType = ProtoFieldTag.class;
        zzah intEncoding = zzah.DEFAULT;
        FieldDescriptorRegistry.register(ProtoFieldTags.of(tagType, new ProtoFieldTagImpl(1, intEncoding)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        VisionCommonInfo info = (VisionCommonInfo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
