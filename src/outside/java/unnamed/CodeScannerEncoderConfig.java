/*
 * Holds one shared instance created in the static initializer. The same initializer registers
 * three encoder configurations for BarcodeEvent2, numbered 1, 2 and 3, each with the default zzag
 * setting.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class CodeScannerEncoderConfig implements ValueEncoder {
    public static final CodeScannerEncoderConfig INSTANCE;

    static {
        CodeScannerEncoderConfig codeScannerEncoderConfig = new CodeScannerEncoderConfig();
        INSTANCE = codeScannerEncoderConfig;
        // Registration runs once, at class initialization and after INSTANCE is assigned; each
        // call wraps a numbered field encoder in a config built for BarcodeEvent2.
        EncoderRegistry.register(EncoderConfigBuilder.create(BarcodeEvent2.class, new CodeScannerFieldEncoder(1, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.create(BarcodeEvent2.class, new CodeScannerFieldEncoder(2, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.create(BarcodeEvent2.class, new CodeScannerFieldEncoder(3, zzag.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ScannerLogEvent scannerLogEvent = (ScannerLogEvent) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
