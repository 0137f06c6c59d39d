/*
 * Provides a single shared encoder. Its static initializer registers three CodeScannerFieldEncoder
 * entries under FieldTag, numbered 3, 4 and 5, each with zzag.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class ScanResultEncoder3 implements ValueEncoder {

    public static final ScanResultEncoder3 INSTANCE;

    static {
        // Loading the class, for example by reading INSTANCE, runs these three registrations once.
        ScanResultEncoder3 scanResultEncoder3 = new ScanResultEncoder3();
        INSTANCE = scanResultEncoder3;
        EncoderRegistry.register(EncoderConfigBuilder.of(FieldTag.class, new CodeScannerFieldEncoder(3, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(FieldTag.class, new CodeScannerFieldEncoder(4, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(FieldTag.class, new CodeScannerFieldEncoder(5, zzag.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedScanResult scanResult = (EncodedScanResult) obj;
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
