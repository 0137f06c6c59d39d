/*
 * A ValueEncoder singleton whose class initializer registers four BarcodeOptions bindings with
 * EncoderRegistry. The bindings use tags 1 through 4, all with the default zzfd encoding.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class MlKitBarcodeEncoder implements ValueEncoder {
    /**
     * One shared instance; loading the class runs the registrations below exactly once, before the
     * instance is used.
     */
    public static final MlKitBarcodeEncoder instance = new MlKitBarcodeEncoder();

    static {
        zzfd encoding = zzfd.DEFAULT;
        // Each registration pairs BarcodeOptions with a ProtobufAnnotation holding its tag and
        // encoding, so the four calls differ only in the tag.
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(1, encoding)));
        zzfd encoding2 = zzfd.DEFAULT;
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(2, encoding2)));
        zzfd encoding3 = zzfd.DEFAULT;
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(3, encoding3)));
        zzfd encoding4 = zzfd.DEFAULT;
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(4, encoding4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedMessage message = (EncodedMessage) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
