/*
 * Provides a singleton ObjectEncoder for CodeScannerScan. At class load, its static block
 * registers four field descriptors, numbered 1 to 4, with EncoderRegistry. Each one uses the
 * CodeScannerProtobuf type and the DEFAULT encoding.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class CodeScannerScanEncoder implements ObjectEncoder {
    public static final CodeScannerScanEncoder instance = new CodeScannerScanEncoder();

    static {
        Class<CodeScannerProtobuf> firstType = CodeScannerProtobuf.class;
        zzag firstEncoding = zzag.DEFAULT;
        // Each entry is built by CodeScannerFieldProperties.of from the type and a
        // CodeScannerProtobufImpl carrying the field number and encoding.
        EncoderRegistry.register(CodeScannerFieldProperties.of(firstType, new CodeScannerProtobufImpl(1, firstEncoding)));
        Class<CodeScannerProtobuf> secondType = CodeScannerProtobuf.class;
        zzag secondEncoding = zzag.DEFAULT;
        EncoderRegistry.register(CodeScannerFieldProperties.of(secondType, new CodeScannerProtobufImpl(2, secondEncoding)));
        Class<CodeScannerProtobuf> thirdType = CodeScannerProtobuf.class;
        zzag thirdEncoding = zzag.DEFAULT;
        EncoderRegistry.register(CodeScannerFieldProperties.of(thirdType, new CodeScannerProtobufImpl(3, thirdEncoding)));
        Class<CodeScannerProtobuf> fourthType = CodeScannerProtobuf.class;
        zzag fourthEncoding = zzag.DEFAULT;
        // Highest field number registered here is 4; a new field would take the next unused
        // number.
        EncoderRegistry.register(CodeScannerFieldProperties.of(fourthType, new CodeScannerProtobufImpl(4, fourthEncoding)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments must be a CodeScannerScan and an EncoderContext, or the casts throw
        // ClassCastException.
        CodeScannerScan scan = (CodeScannerScan) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
