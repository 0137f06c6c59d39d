/*
 * Singleton ValueEncoder whose class initializer registers four EncoderBinding entries for
 * BarcodeOptions, one per protobuf tag from 1 to 4, each with zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class EncoderRegistrar3 implements ValueEncoder {
    public static final EncoderRegistrar3 INSTANCE = new EncoderRegistrar3();

    static {
        // Runs once, when the class is first initialized, for example on first access to INSTANCE.
        EncoderRegistry.register(EncoderBinding.create(BarcodeOptions.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.create(BarcodeOptions.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.create(BarcodeOptions.class, new ProtobufAnnotation(3, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.create(BarcodeOptions.class, new ProtobufAnnotation(4, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object sentinelKey, Object objectEncoderContext) throws IOException {
        // Arguments of another type fail here with ClassCastException before the throw below.
        SentinelKey key = (SentinelKey) sentinelKey;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        // Encoding this type is not supported
        throw null;
    }
}
