/*
 * Singleton ObjectEncoder for CodeScannerEvent values. When the class loads, it registers two
 * protobuf field tags, 1 and 2, both using zzag.DEFAULT, with EncoderRegistry.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class CodeScannerEncoder implements ObjectEncoder {
    public static final CodeScannerEncoder INSTANCE = new CodeScannerEncoder();

    static {
        // Runs during class initialisation, after INSTANCE is created, so both tags are registered
        // before outside code can reach INSTANCE.
        EncoderRegistry.register(ScannerEncoderConfigFactory.create(ScannerProtobufTag.class, new ScannerProtobufTagImpl(1, zzag.DEFAULT)));
        EncoderRegistry.register(ScannerEncoderConfigFactory.create(ScannerProtobufTag.class, new ScannerProtobufTagImpl(2, zzag.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        CodeScannerEvent event = (CodeScannerEvent) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
