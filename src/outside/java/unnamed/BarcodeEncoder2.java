/*
 * Provides a singleton ObjectEncoder for BarcodeOptions. Its static initializer registers one
 * field descriptor with EncoderRegistry when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class BarcodeEncoder2 implements ObjectEncoder {
    public static final BarcodeEncoder2 instance = new BarcodeEncoder2();

    static {
        Class<BarcodeProtobuf> firstType = BarcodeProtobuf.class;
        zzfd firstEncoding = zzfd.DEFAULT;
        // Field number 1 with the DEFAULT encoding is registered under the BarcodeProtobuf type.
        EncoderRegistry.register(BarcodeFieldProperties.of(firstType, new BarcodeProtobufImpl(1, firstEncoding)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        BarcodeOptions barcodeOptions = (BarcodeOptions) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
