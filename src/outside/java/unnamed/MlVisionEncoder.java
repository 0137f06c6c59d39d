/*
 * Encoder singleton. Loading the class runs a static block that builds one descriptor each for
 * protobuf tags 1, 2 and 3, all with zzah.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class MlVisionEncoder implements PayloadEncoder {
    public static final MlVisionEncoder INSTANCE = new MlVisionEncoder();

    static {
        // Each call wraps a single ProtobufTag property; the three calls differ only in tag
        // number.
        DescriptorBuilder.build(PropertyMap.singleton(ProtobufTag.class, new ProtobufTagImpl(1, zzah.DEFAULT)));
        DescriptorBuilder.build(PropertyMap.singleton(ProtobufTag.class, new ProtobufTagImpl(2, zzah.DEFAULT)));
        DescriptorBuilder.build(PropertyMap.singleton(ProtobufTag.class, new ProtobufTagImpl(3, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        throw null;
    }
}
