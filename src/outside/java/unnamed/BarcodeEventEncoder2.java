/*
 * A singleton EventEncoder. Loading the class runs a static block that registers four
 * BarcodeOptions bindings with EncoderRegistry, one for each protobuf field number from 1 to 4,
 * each using zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class BarcodeEventEncoder2 implements EventEncoder {
    public static final BarcodeEventEncoder2 INSTANCE = new BarcodeEventEncoder2();

    static {
        // Registration runs once, when the class is first initialised, for example on first access
        // to INSTANCE; the four calls differ only in the field number.
        EncoderRegistry.register(EncoderBinding.bind(BarcodeOptions.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.bind(BarcodeOptions.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.bind(BarcodeOptions.class, new ProtobufAnnotation(3, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.bind(BarcodeOptions.class, new ProtobufAnnotation(4, zzfd.DEFAULT)));
    }

    @Override // unnamed.EventEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        BarcodeLogEvent event = (BarcodeLogEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
