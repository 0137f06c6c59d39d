/*
 * Provides a singleton ObjectEncoder for CodeScannerOptions. Loading the class runs a static block
 * that registers field descriptors numbered 1, 2 and 3 with EncoderRegistry, all under the
 * CodeScannerProtobuf type with the DEFAULT encoding.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class CodeScannerOptionsEncoder implements ObjectEncoder {
    public static final CodeScannerOptionsEncoder instance = new CodeScannerOptionsEncoder();

    static {
        Class<CodeScannerProtobuf> firstType = CodeScannerProtobuf.class;
        zzag firstEncoding = zzag.DEFAULT;
        // Registrations differ only in field number, which runs 1 to 3 in declaration order.
        EncoderRegistry.register(CodeScannerFieldProperties.of(firstType, new CodeScannerProtobufImpl(1, firstEncoding)));
        Class<CodeScannerProtobuf> secondType = CodeScannerProtobuf.class;
        zzag secondEncoding = zzag.DEFAULT;
        EncoderRegistry.register(CodeScannerFieldProperties.of(secondType, new CodeScannerProtobufImpl(2, secondEncoding)));
        Class<CodeScannerProtobuf> thirdType = CodeScannerProtobuf.class;
        zzag thirdEncoding = zzag.DEFAULT;
        EncoderRegistry.register(CodeScannerFieldProperties.of(thirdType, new CodeScannerProtobufImpl(3, thirdEncoding)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // encode expects a CodeScannerOptions and an EncoderContext; other argument types fail
        // these casts with ClassCastException.
        CodeScannerOptions options = (CodeScannerOptions) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
