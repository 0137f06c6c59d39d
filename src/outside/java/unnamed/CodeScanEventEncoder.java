/*
 * In its static initializer, registers an encoder config for BarcodeEvent2, built from a
 * CodeScannerFieldEncoder with 1 and zzag.DEFAULT. It also exposes one shared instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class CodeScanEventEncoder implements EventEncoder {
    public static final CodeScanEventEncoder INSTANCE = new CodeScanEventEncoder();

    static {
        Class<BarcodeEvent2> eventClass = BarcodeEvent2.class;
        zzag defaultMode = zzag.DEFAULT;
        // Runs once, on first class initialization, for example on first access to INSTANCE.
        EncoderRegistry.register(EncoderConfigBuilder.create(eventClass, new CodeScannerFieldEncoder(1, defaultMode)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        CodeScanEvent codeScanEvent = (CodeScanEvent) obj;
        EventEncoderContext encoderContext = (EventEncoderContext) obj2;
        throw null;
    }
}
