/*
 * Field encoder for barcode log events, exposed through a single shared INSTANCE. Its static block
 * registers two BarcodeOptions bindings with the encoder registry, under field tags 1 and 2, both
 * using the default encoding.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class BarcodeEncoder4 implements FieldEncoder {

    public static final BarcodeEncoder4 INSTANCE = new BarcodeEncoder4();

    static {
        Class<BarcodeOptions> optionsClass = BarcodeOptions.class;
        zzfd encoding = zzfd.DEFAULT;
        // Registration sits in the static initializer, so it runs once per class load.
        EncoderRegistry.register(
                EncoderBinding.of(optionsClass, new FieldTag(1, encoding)));

        // The second binding differs from the first only in its tag number, 2.
        Class<BarcodeOptions> optionsClass2 = BarcodeOptions.class;
        zzfd encoding2 = zzfd.DEFAULT;
        EncoderRegistry.register(
                EncoderBinding.of(optionsClass2, new FieldTag(2, encoding2)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        BarcodeLogEvent barcode = (BarcodeLogEvent) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
