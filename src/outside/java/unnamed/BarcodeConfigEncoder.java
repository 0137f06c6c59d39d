/*
 * Encoder for BarcodeConfig values, shared through a single INSTANCE. Loading the class registers
 * two BarcodeOptions bindings with EncoderRegistry, carrying ProtobufAnnotation field numbers 1
 * and 2, both with zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class BarcodeConfigEncoder implements ObjectEncoder {
    public static final BarcodeConfigEncoder INSTANCE = new BarcodeConfigEncoder();

    static {
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        BarcodeConfig config = (BarcodeConfig) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
