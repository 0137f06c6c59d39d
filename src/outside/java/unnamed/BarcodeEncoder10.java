/*
 * Singleton encoder for BarcodeDetails values. When the class is initialised, its static block
 * registers three field bindings on BarcodeOptions, numbered 1 to 3, each built with zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class BarcodeEncoder10 implements ObjectEncoder {
    /**
     * Created before the static block runs, because static initialisers execute in source order.
     */
    public static final BarcodeEncoder10 INSTANCE = new BarcodeEncoder10();

    static {
        // The three registrations differ only in the field number, 1, 2 or 3.
        EncoderRegistry.register(EncoderBinding.configure(BarcodeOptions.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.configure(BarcodeOptions.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.configure(BarcodeOptions.class, new ProtobufAnnotation(3, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        BarcodeDetails details = (BarcodeDetails) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
