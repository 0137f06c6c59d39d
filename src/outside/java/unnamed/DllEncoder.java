/*
 * Singleton ObjectEncoder for VisionCommonEvent values. Class loading registers five protobuf
 * field tags with EncoderRegistry, numbered 1, 2, 4, 5 and 6, each with zzah.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class DllEncoder implements ObjectEncoder {
    public static final DllEncoder INSTANCE = new DllEncoder();

    static {
        // Each registration builds a config through EncoderConfigFactory.create, keyed by the
        // ProtobufTag class, with a ProtobufTagImpl holding the tag number and default. These run
        // once during class initialisation, after INSTANCE already exists.
        EncoderRegistry.register(EncoderConfigFactory.create(ProtobufTag.class, new ProtobufTagImpl(1, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.create(ProtobufTag.class, new ProtobufTagImpl(2, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.create(ProtobufTag.class, new ProtobufTagImpl(4, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.create(ProtobufTag.class, new ProtobufTagImpl(5, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.create(ProtobufTag.class, new ProtobufTagImpl(6, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        VisionCommonEvent event = (VisionCommonEvent) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
