/*
 * ObjectEncoder for EmptyHolderN with a shared INSTANCE, whose class initialization registers two
 * VisionBarcodeProtobuf bindings, field numbers 1 and 2, each with zzfd.DEFAULT through
 * ProtobufAnnotation and EncoderBinding.bind.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class VisionBarcodeEventEncoder implements ObjectEncoder {
    public static final VisionBarcodeEventEncoder INSTANCE = new VisionBarcodeEventEncoder();

    static {
        // Runs after INSTANCE is created, because static initializers execute in textual order.
        Class<VisionBarcodeProtobuf> annotationType1 = VisionBarcodeProtobuf.class;
        zzfd annotation1 = zzfd.DEFAULT;
        EncoderRegistry.register(EncoderBinding.bind(annotationType1, new ProtobufAnnotation(1, annotation1)));
        Class<VisionBarcodeProtobuf> annotationType2 = VisionBarcodeProtobuf.class;
        zzfd annotation2 = zzfd.DEFAULT;
        EncoderRegistry.register(EncoderBinding.bind(annotationType2, new ProtobufAnnotation(2, annotation2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments of other types throw ClassCastException.
        EmptyHolderN emptyHolderN = (EmptyHolderN) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
