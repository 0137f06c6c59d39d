/*
 * Encoder singleton for LogEventDetails. Loading the class registers three configs for
 * BarcodeEvent2, each a CodeScannerFieldEncoder with field numbers 1, 2 and 3 and zzag.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class LogEventDetailsEncoder implements ObjectEncoder {
    public static final LogEventDetailsEncoder INSTANCE = new LogEventDetailsEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LogEventDetails details = (LogEventDetails) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // Runs once, when the class is first initialized. INSTANCE is declared above, so it is
        // assigned before these registrations.
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(1, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(2, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(3, zzag.DEFAULT)));
    }
}
