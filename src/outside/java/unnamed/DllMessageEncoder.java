/*
 * Value-encoder singleton whose class initializer registers a single EncoderConfig for ModelInfo
 * with tag 1 and the DEFAULT encoding.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class DllMessageEncoder implements ValueEncoder {
    public static final DllMessageEncoder INSTANCE = new DllMessageEncoder();

    static {
        Class<ModelInfo> fieldType = ModelInfo.class;
        zzah encoding = zzah.DEFAULT;
        EncoderRegistry.register(EncoderConfig.of(fieldType, new TagAnnotation(1, encoding)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts require an EncodedMessage and an EncoderContext.
        EncodedMessage message = (EncodedMessage) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
