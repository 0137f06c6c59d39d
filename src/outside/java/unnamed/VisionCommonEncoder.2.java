/*
 * Provides a singleton ObjectEncoder for VisionCommonEvent. Loading the class runs a static block
 * that registers four field descriptors with EncoderRegistry, numbered 1 to 4, each under the
 * VisionCommonProtobuf type with the DEFAULT encoding.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

public final class VisionCommonEncoder implements ObjectEncoder {
    public static final VisionCommonEncoder instance = new VisionCommonEncoder();

    static {
        Class<VisionCommonProtobuf> firstType = VisionCommonProtobuf.class;
        zzah firstEncoding = zzah.DEFAULT;
        // Each descriptor comes from VisionCommonFieldProperties.of, pairing the type with a
        // VisionCommonProtobufImpl that carries the field number and encoding.
        EncoderRegistry.register(VisionCommonFieldProperties.of(firstType, new VisionCommonProtobufImpl(1, firstEncoding)));
        Class<VisionCommonProtobuf> secondType = VisionCommonProtobuf.class;
        zzah secondEncoding = zzah.DEFAULT;
        EncoderRegistry.register(VisionCommonFieldProperties.of(secondType, new VisionCommonProtobufImpl(2, secondEncoding)));
        Class<VisionCommonProtobuf> thirdType = VisionCommonProtobuf.class;
        zzah thirdEncoding = zzah.DEFAULT;
        EncoderRegistry.register(VisionCommonFieldProperties.of(thirdType, new VisionCommonProtobufImpl(3, thirdEncoding)));
        Class<VisionCommonProtobuf> fourthType = VisionCommonProtobuf.class;
        zzah fourthEncoding = zzah.DEFAULT;
        // The last registration uses field number 4; all four share the same type and encoding.
        EncoderRegistry.register(VisionCommonFieldProperties.of(fourthType, new VisionCommonProtobufImpl(4, fourthEncoding)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // encode expects a VisionCommonEvent and an EncoderContext; other argument types fail
        // these casts with ClassCastException.
        VisionCommonEvent event = (VisionCommonEvent) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
