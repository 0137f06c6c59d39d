/*
 * ObjectEncoder for EmptyMarker10 with a shared INSTANCE, whose class initialization registers
 * three VisionCommonProtobuf bindings with EncoderRegistry. There is one binding per field number
 * 1, 2 and 3, each pairing the number with zzah.DEFAULT through EncoderConfigCommon and
 * FieldBinding.bind.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class VisionCommonEventEncoder implements ObjectEncoder {
    public static final VisionCommonEventEncoder INSTANCE = new VisionCommonEventEncoder();

    static {
        // Static initializers run in textual order, so INSTANCE exists before these registrations,
        // which happen once per class load.
        Class<VisionCommonProtobuf> annotationType = VisionCommonProtobuf.class;
        zzah defaultInstance = zzah.DEFAULT;
        EncoderRegistry.register(FieldBinding.bind(annotationType, new EncoderConfigCommon(1, defaultInstance)));
        Class<VisionCommonProtobuf> annotationType_0 = VisionCommonProtobuf.class;
        zzah defaultInstance_0 = zzah.DEFAULT;
        EncoderRegistry.register(FieldBinding.bind(annotationType_0, new EncoderConfigCommon(2, defaultInstance_0)));
        Class<VisionCommonProtobuf> annotationType_1 = VisionCommonProtobuf.class;
        zzah defaultInstance_1 = zzah.DEFAULT;
        EncoderRegistry.register(FieldBinding.bind(annotationType_1, new EncoderConfigCommon(3, defaultInstance_1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments of other types throw ClassCastException.
        EmptyMarker10 emptyMarker10 = (EmptyMarker10) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
