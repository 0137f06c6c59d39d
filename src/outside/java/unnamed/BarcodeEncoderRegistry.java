/*
 * Singleton ValueEncoder for BarcodeRecord whose static initializer registers eight EncoderBinding
 * entries for BarcodeOptions with EncoderRegistry. Each entry carries a ProtobufAnnotation
 * numbered 1 to 8 with zzfd.DEFAULT. These registrations run once, when the class is first
 * initialised, such as on the first read of INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class BarcodeEncoderRegistry implements ValueEncoder {
    public static final BarcodeEncoderRegistry INSTANCE = new BarcodeEncoderRegistry();

    static {
        // Registered in ascending order 1 through 8, each with a freshly built binding from
        // EncoderBinding.of.
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(3, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(4, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(5, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(6, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(7, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(8, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast before anything else, so a wrong type fails with
        // ClassCastException.
        BarcodeRecord record = (BarcodeRecord) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
