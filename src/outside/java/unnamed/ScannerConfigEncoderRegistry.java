/*
 * An object encoder for CodeScannerEvent. Its static setup registers four field encoders for
 * BarcodeEvent2, numbered 1 to 4, each with zzag.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class ScannerConfigEncoderRegistry implements ObjectEncoder {
    /**
     * Created before the static block runs, since static initializers run in source order.
     */
    public static final ScannerConfigEncoderRegistry instance = new ScannerConfigEncoderRegistry();

    static {
        // The static block runs once per class load, so each of the four entries is registered a
        // single time.
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(1, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(2, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(3, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(4, zzag.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        CodeScannerEvent event = (CodeScannerEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
