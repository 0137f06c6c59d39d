/*
 * Exposes one shared encoder instance and, when the class is initialized, registers five bindings
 * for BarcodeOptions. Each binding is a ProtobufAnnotation with zzfd.DEFAULT, tagged 1 through 5.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class DataEncoderConfig implements ValueEncoder {
    public static final DataEncoderConfig INSTANCE;

    static {
        // INSTANCE is assigned before the registrations run, so it is set even if a register call
        // fails partway through.
        DataEncoderConfig dataEncoderConfig = new DataEncoderConfig();
        INSTANCE = dataEncoderConfig;
        // Tags run 1 to 5, one per registration, and all five are bound to the same class.
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(3, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(4, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(5, zzfd.DEFAULT)));
    }

    @Override // unnamed.ValueEncoder
    public final void encode(Object value, Object context) throws IOException {
        BarcodeEventData eventData = (BarcodeEventData) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
