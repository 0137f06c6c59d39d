/*
 * Value-encoder singleton whose class initializer registers three EncoderConfig entries for
 * ModelInfo, tagged 3, 4 and 5, all with the DEFAULT encoding.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class DllFieldsEncoder implements ValueEncoder {
    public static final DllFieldsEncoder INSTANCE = new DllFieldsEncoder();

    static {
        // Runs once when the class is initialized. INSTANCE is assigned before this block because
        // it appears earlier in the class.
        Class<ModelInfo> fieldType = ModelInfo.class;
        zzah encoding = zzah.DEFAULT;
        EncoderRegistry.register(EncoderConfig.of(fieldType, new TagAnnotation(3, encoding)));
        Class<ModelInfo> fieldType2 = ModelInfo.class;
        zzah encoding2 = zzah.DEFAULT;
        EncoderRegistry.register(EncoderConfig.of(fieldType2, new TagAnnotation(4, encoding2)));
        Class<ModelInfo> fieldType3 = ModelInfo.class;
        zzah encoding3 = zzah.DEFAULT;
        EncoderRegistry.register(EncoderConfig.of(fieldType3, new TagAnnotation(5, encoding3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts require an EncodedRecord and an EncoderContext; other types fail with
        // ClassCastException.
        EncodedRecord record = (EncodedRecord) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
