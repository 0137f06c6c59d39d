/*
 * Encoder singleton created in the static initializer, which also registers three EncoderBinding
 * entries for BarcodeOptions with ProtobufAnnotation tags 1, 2 and 3, all using zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class ProtoEncoder17 implements MessageEncoder {
    public static final ProtoEncoder17 instance;

    public ProtoEncoder17() {
    }

    public final void encode(Object input, Object context) throws IOException {
        EncodedMessage message = (EncodedMessage) input;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    static {
        // Runs once, when the class is first initialized, for example on the first read of
        // instance; the registrations happen in tag order.
        ProtoEncoder17 encoder = new ProtoEncoder17();
        instance = encoder;
        EncoderRegistry.register(EncoderBinding.create(BarcodeOptions.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.create(BarcodeOptions.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.create(BarcodeOptions.class, new ProtobufAnnotation(3, zzfd.DEFAULT)));
    }
}
