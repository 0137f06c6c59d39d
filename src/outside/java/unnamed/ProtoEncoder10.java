package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

/**
 * Encoder for EncodedMessage; the shared INSTANCE is the only instance this file creates, and
 * every call to encode throws.
 */
public final class ProtoEncoder10 implements ValueEncoder {
    public static final ProtoEncoder10 INSTANCE;

    static {
        INSTANCE = new ProtoEncoder10();
        // Field descriptors for tags 1 to 3; the results are not kept.
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(3, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts run before the throw, so a wrongly typed argument fails with
        // ClassCastException rather than the null throw.
        EncodedMessage message = (EncodedMessage) obj;
        EncoderContext context = (EncoderContext) obj2;
        // Encoding is not implemented for this type; always fails.
        throw null;
    }
}
