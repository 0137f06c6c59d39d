/*
 * Encoder singleton. When the class is loaded, it registers three field encoder configurations for
 * BarcodeEvent2, numbered 1 to 3, each with default settings.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class ScannerEventEncoder2 implements ObjectEncoder {
    /**
     * Created before the static block runs, because static initializers execute in textual order.
     */
    public static final ScannerEventEncoder2 INSTANCE = new ScannerEventEncoder2();

    static {
        EncoderRegistry.register(EncoderConfigBuilder.create(BarcodeEvent2.class, new CodeScannerFieldEncoder(1, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.create(BarcodeEvent2.class, new CodeScannerFieldEncoder(2, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.create(BarcodeEvent2.class, new CodeScannerFieldEncoder(3, zzag.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast first, so arguments of the wrong type fail with
        // ClassCastException.
        CodeScannerEvent event = (CodeScannerEvent) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
