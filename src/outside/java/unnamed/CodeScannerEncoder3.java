/*
 * Provides one shared ValueEncoder instance for CodeScannerEvent values. Setting up the class
 * registers two field configurations with the encoder registry.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class CodeScannerEncoder3 implements ValueEncoder {
    public static final CodeScannerEncoder3 INSTANCE = new CodeScannerEncoder3();

    static {
        // Both registrations use the FieldTag type with default encoding. They differ only in the
        // number given to CodeScannerFieldEncoder, 1 and then 2, and are registered in that order.
        Class<FieldTag> tagType = FieldTag.class;
        zzag firstEncoding = zzag.DEFAULT;
        EncoderRegistry.register(
                EncoderConfigBuilder.build(tagType, new CodeScannerFieldEncoder(1, firstEncoding))
        );
        Class<FieldTag> secondTagType = FieldTag.class;
        zzag secondEncoding = zzag.DEFAULT;
        EncoderRegistry.register(
                EncoderConfigBuilder.build(secondTagType, new CodeScannerFieldEncoder(2, secondEncoding))
        );
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        CodeScannerEvent barcodeEvent = (CodeScannerEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
