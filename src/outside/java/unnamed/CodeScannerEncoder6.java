/*
 * Encoder for CodeScannerEvent objects, shared through INSTANCE. When the class is initialized, it
 * registers three CodeScannerOptions bindings with EncoderRegistry. Each is built by
 * EncoderConfigBuilder.of from a CodeScannerFieldEncoder that has field number 1, 2 or 3 and
 * zzag.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class CodeScannerEncoder6 implements EventEncoder {
    public static final CodeScannerEncoder6 INSTANCE = new CodeScannerEncoder6();

    static {
        EncoderRegistry.register(EncoderConfigBuilder.of(CodeScannerOptions.class, new CodeScannerFieldEncoder(1, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(CodeScannerOptions.class, new CodeScannerFieldEncoder(2, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(CodeScannerOptions.class, new CodeScannerFieldEncoder(3, zzag.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        CodeScannerEvent codeScannerEvent = (CodeScannerEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
