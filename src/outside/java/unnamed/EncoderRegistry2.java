/*
 * Singleton MessageEncoder whose class initialization registers four BarcodeOptions encoder
 * bindings with EncoderRegistry, tagged 1 through 4, each carrying zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class EncoderRegistry2 implements MessageEncoder {
    public static final EncoderRegistry2 INSTANCE;

    static {
        INSTANCE = new EncoderRegistry2();
        // Registration runs once, when the class is first initialized, in tag order 1, 2, 3, 4.
        EncoderRegistry.add(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        EncoderRegistry.add(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
        EncoderRegistry.add(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(3, zzfd.DEFAULT)));
        EncoderRegistry.add(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(4, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException when they are given other types.
        EncodableMessage message = (EncodableMessage) obj;
        EncoderContext context = (EncoderContext) obj2;
        // Encoding always fails once the arguments have been checked.
        throw null;
    }
}
