/*
 * Singleton ValueEncoder for BarcodeScanPayload values. Loading the class creates INSTANCE and
 * then registers two CodeScannerFieldEncoder configurations for BarcodeEvent2, built with 1 and 2
 * and the default zzag options.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class BarcodeScanEncoder implements ValueEncoder {
    public static final BarcodeScanEncoder INSTANCE = new BarcodeScanEncoder();

    static {
        zzag defaultOptions = zzag.DEFAULT;
        Class<BarcodeEvent2> cls = BarcodeEvent2.class;
        EncoderRegistry.register(EncoderConfigBuilder.of(cls, new CodeScannerFieldEncoder(1, defaultOptions)));
        zzag defaultOptions2 = zzag.DEFAULT;
        Class<BarcodeEvent2> cls2 = BarcodeEvent2.class;
        EncoderRegistry.register(EncoderConfigBuilder.of(cls2, new CodeScannerFieldEncoder(2, defaultOptions2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // An argument of the wrong type fails at these casts with ClassCastException before the
        // throw is reached.
        BarcodeScanPayload payload = (BarcodeScanPayload) obj;
        EncoderContext context = (EncoderContext) obj2;
        // always fails with a NullPointerException
        throw null;
    }
}
