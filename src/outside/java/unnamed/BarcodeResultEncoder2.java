/*
 * Provides a singleton ObjectEncoder whose static block creates INSTANCE, then builds field
 * descriptors 1 and 2, each with zzag.DEFAULT, for BarcodeEvent through EncoderRegistry. encode
 * casts the object to BarcodeResult and the context to ObjectEncoderContext, and fails with
 * ClassCastException on other types.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class BarcodeResultEncoder2 implements ObjectEncoder {
    public static final BarcodeResultEncoder2 INSTANCE;

    static {
        INSTANCE = new BarcodeResultEncoder2();
        EncoderRegistry.build(DescriptorBuilder.of(BarcodeEvent.class, new EncodedFieldDescriptor(1, zzag.DEFAULT)));
        EncoderRegistry.build(DescriptorBuilder.of(BarcodeEvent.class, new EncodedFieldDescriptor(2, zzag.DEFAULT)));
    }

    @Override
    public void encode(Object obj, Object objectEncoderContext) throws IOException {
        BarcodeResult barcodeResult = (BarcodeResult) obj;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
