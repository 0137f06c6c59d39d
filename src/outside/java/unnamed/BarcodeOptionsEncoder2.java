/*
 * A singleton encoder for barcode options. Its static initializer runs once, when the class is
 * first initialized and after INSTANCE is built. It registers four protobuf field bindings for
 * BarcodeOptions, with tags 1 to 4, each using the default encoding. encode casts its value and
 * context arguments and then throws, so a call never completes.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class BarcodeOptionsEncoder2 implements Encoder {
    public static final BarcodeOptionsEncoder2 INSTANCE = new BarcodeOptionsEncoder2();

    static {
        zzfd encoding = zzfd.DEFAULT;
        EncoderRegistry.register(EncoderBinding.bind(BarcodeOptions.class, new ProtobufAnnotation(1, encoding)));
        zzfd secondEncoding = zzfd.DEFAULT;
        EncoderRegistry.register(EncoderBinding.bind(BarcodeOptions.class, new ProtobufAnnotation(2, secondEncoding)));
        zzfd thirdEncoding = zzfd.DEFAULT;
        EncoderRegistry.register(EncoderBinding.bind(BarcodeOptions.class, new ProtobufAnnotation(3, thirdEncoding)));
        zzfd fourthEncoding = zzfd.DEFAULT;
        EncoderRegistry.register(EncoderBinding.bind(BarcodeOptions.class, new ProtobufAnnotation(4, fourthEncoding)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        UnsupportedValue2 unsupportedValue2 = (UnsupportedValue2) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
