/*
 * Declares an encoder singleton for ScanResult values. Its static block passes three builder
 * results for BarcodeEvent2 to EncoderRegistry.a, with field numbers 1, 2 and 3 and the
 * code-scanner default setting. encode casts its arguments to ScanResult and ObjectEncoderContext,
 * so other types fail with ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class ScanResultEncoderConfig implements Encoder {
    public static final ScanResultEncoderConfig INSTANCE = new ScanResultEncoderConfig();

    static {
        // Static initializers run in textual order, so INSTANCE is already constructed when these
        // three calls run, once, at class initialization.
        EncoderRegistry.a(EncoderConfigBuilder.a(BarcodeEvent2.class, new CodeScannerFieldEncoder(1, zzag.DEFAULT)));
        EncoderRegistry.a(EncoderConfigBuilder.a(BarcodeEvent2.class, new CodeScannerFieldEncoder(2, zzag.DEFAULT)));
        EncoderRegistry.a(EncoderConfigBuilder.a(BarcodeEvent2.class, new CodeScannerFieldEncoder(3, zzag.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ScanResult result = (ScanResult) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
