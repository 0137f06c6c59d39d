/*
 * Singleton value encoder. Its class initializer registers four encoder bindings for
 * BarcodeOptions, tagged with field numbers 1 through 4, each using zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class ProtoEncoderConfig2 implements ValueEncoder {
    /**
     * INSTANCE is created before the static block below runs, because static initializers run in
     * textual order.
     */
    public static final ProtoEncoderConfig2 INSTANCE = new ProtoEncoderConfig2();

    static {
        Class<BarcodeOptions> encodeClass1 = BarcodeOptions.class;
        zzfd guessValue1 = zzfd.DEFAULT;
        // The four registrations differ only in the tag given to ProtobufAnnotation; the class and
        // the zzfd value are the same for all of them.
        EncoderRegistry.register(EncoderBinding.of(encodeClass1, new ProtobufAnnotation(1, guessValue1)));

        Class<BarcodeOptions> encodeClass2 = BarcodeOptions.class;
        zzfd guessValue2 = zzfd.DEFAULT;
        EncoderRegistry.register(EncoderBinding.of(encodeClass2, new ProtobufAnnotation(2, guessValue2)));

        Class<BarcodeOptions> encodeClass3 = BarcodeOptions.class;
        zzfd guessValue3 = zzfd.DEFAULT;
        EncoderRegistry.register(EncoderBinding.of(encodeClass3, new ProtobufAnnotation(3, guessValue3)));

        Class<BarcodeOptions> encodeClass4 = BarcodeOptions.class;
        zzfd guessValue4 = zzfd.DEFAULT;
        EncoderRegistry.register(EncoderBinding.of(encodeClass4, new ProtobufAnnotation(4, guessValue4)));
    }

    @Override
    public final void encode(Object unsupportedValue, Object objectEncoderContext) throws IOException {
        UnsupportedValueKey value = (UnsupportedValueKey) unsupportedValue;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
