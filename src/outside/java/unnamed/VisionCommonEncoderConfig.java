/*
 * Encoder for vision log events, whose static initializer registers two field properties numbered
 * 1 and 2, each with zzah.DEFAULT, once when the class is first initialized.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class VisionCommonEncoderConfig implements ValueEncoder {

    public static final VisionCommonEncoderConfig INSTANCE = new VisionCommonEncoderConfig();

    static {
        EncoderRegistry.register(VisionFieldProperties.of(VisionProtoTag.class,
                new EncoderConfigCommon(1, zzah.DEFAULT)
        ));

        EncoderRegistry.register(VisionFieldProperties.of(VisionProtoTag.class,
                new EncoderConfigCommon(2, zzah.DEFAULT)
        ));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A wrong type for either argument throws ClassCastException at these casts.
        VisionLogEvent event = (VisionLogEvent)obj;
        EncodingContext context = (EncodingContext)obj2;
        throw null;
    }
}
