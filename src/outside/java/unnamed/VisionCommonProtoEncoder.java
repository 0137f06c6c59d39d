/*
 * Shared encoder whose static initializer builds field descriptors for tags 1 to 3 of
 * CommonProtoTag, each with the DEFAULT encoding; encode casts its arguments to a common event and
 * encoder context.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class VisionCommonProtoEncoder implements ValueEncoder {
    public static final VisionCommonProtoEncoder INSTANCE = new VisionCommonProtoEncoder();

    static {
        Class<CommonProtoTag> tagClass = CommonProtoTag.class;
        zzah encoding1 = zzah.DEFAULT;
        // The three blocks differ only in the tag number and run once at class load, after
        // INSTANCE is assigned.
        FieldDescriptors.create(CommonPropertyMaps.singleton(tagClass, new CommonProtoTagImpl(1, encoding1)));
        Class<CommonProtoTag> tagClass1 = CommonProtoTag.class;
        zzah encoding2 = zzah.DEFAULT;
        FieldDescriptors.create(CommonPropertyMaps.singleton(tagClass1, new CommonProtoTagImpl(2, encoding2)));
        Class<CommonProtoTag> tagClass2 = CommonProtoTag.class;
        zzah encoding3 = zzah.DEFAULT;
        FieldDescriptors.create(CommonPropertyMaps.singleton(tagClass2, new CommonProtoTagImpl(3, encoding3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Other argument types fail here with ClassCastException.
        CommonEvent event = (CommonEvent) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
