/*
 * Encoder singleton registered for ProtoMessage values. Its class initializer adds three bindings
 * for BarcodeOptions to EncoderRegistry when the class is first used.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class ProtoEncoder5 implements ValueEncoder {
    public static final ProtoEncoder5 INSTANCE = new ProtoEncoder5();

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        ProtoMessage message = (ProtoMessage) obj;
        EncoderContext context = (EncoderContext) objectEncoderContext;
        throw null;
    }

    static {
        // Each binding pairs BarcodeOptions with a distinct protobuf field number from 1 to 3, all
        // using zzfd.DEFAULT. The static block runs once, for example on first access to INSTANCE.
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(3, zzfd.DEFAULT)));
    }
}
