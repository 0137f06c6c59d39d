/*
 * Singleton ObjectEncoder for ScanRecord values. Its class initialization registers BarcodeOptions
 * bindings with protobuf field tags 1, 2 and 3 in EncoderRegistry.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class ScanEncoder2 implements ObjectEncoder {
    public static final ScanEncoder2 INSTANCE = new ScanEncoder2();

    static {
        // These three registrations run once, when the class is first initialized, for example on
        // first access to INSTANCE.
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(3, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ScanRecord record = (ScanRecord) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
