/*
 * Encoder for code scanner log events, whose static initializer registers five field properties
 * numbered 1 to 5, each with zzag.DEFAULT. INSTANCE is assigned before that block runs, because
 * static initializers run in textual order.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class ProtoEncoderConfig4 implements ValueEncoder {

    public static final ProtoEncoderConfig4 INSTANCE = new ProtoEncoderConfig4();

    static {
        // Registration happens once, when the class is first initialized, and the calls go in
        // ascending tag order.
        EncoderRegistry.register(CodeScannerFieldProperties.of(CodeScannerProtoTag.class,
                new CodeScannerFieldEncoder(1, zzag.DEFAULT)
        ));

        EncoderRegistry.register(CodeScannerFieldProperties.of(CodeScannerProtoTag.class,
                new CodeScannerFieldEncoder(2, zzag.DEFAULT)
        ));

        EncoderRegistry.register(CodeScannerFieldProperties.of(CodeScannerProtoTag.class,
                new CodeScannerFieldEncoder(3, zzag.DEFAULT)
        ));

        EncoderRegistry.register(CodeScannerFieldProperties.of(CodeScannerProtoTag.class,
                new CodeScannerFieldEncoder(4, zzag.DEFAULT)
        ));

        EncoderRegistry.register(CodeScannerFieldProperties.of(CodeScannerProtoTag.class,
                new CodeScannerFieldEncoder(5, zzag.DEFAULT)
        ));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A wrong type for either argument throws ClassCastException here.
        CodeScannerLogEvent event = (CodeScannerLogEvent) obj;
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
