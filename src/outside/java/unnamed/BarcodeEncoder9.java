/*
 * Singleton ObjectEncoder for BarcodeRecord values. Its class initialization registers
 * BarcodeOptions bindings with protobuf field tags 1 and 2 in EncoderRegistry.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class BarcodeEncoder9 implements ObjectEncoder {
    public static final BarcodeEncoder9 INSTANCE = new BarcodeEncoder9();

    static {
        // These registrations run once, when the class is first initialized, for example on first
        // access to INSTANCE.
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        BarcodeRecord record = (BarcodeRecord) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
