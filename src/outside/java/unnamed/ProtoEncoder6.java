/*
 * A singleton ValueEncoder; when the class initializes, its static block registers two encoder
 * bindings for BarcodeOptions with protobuf field numbers 1 and 2.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class ProtoEncoder6 implements ValueEncoder {
    public static final ProtoEncoder6 INSTANCE = new ProtoEncoder6();

    static {
        // Static initializers run in source order, so INSTANCE exists before these registrations
        // run, and they run once per class load.
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedEvent event = (EncodedEvent) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
