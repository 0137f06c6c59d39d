/*
 * Defines a singleton ValueEncoder for BarcodeOptionsPayload values. Class initialization first
 * builds INSTANCE, then, in textual order, registers three CodeScannerFieldEncoder configurations
 * for BarcodeEvent2, built with 1, 2 and 3 and the default zzag options.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class BarcodeOptionsEncoder3 implements ValueEncoder {
    public static final BarcodeOptionsEncoder3 INSTANCE = new BarcodeOptionsEncoder3();

    static {
        zzag defaultOptions = zzag.DEFAULT;
        Class<BarcodeEvent2> cls = BarcodeEvent2.class;
        EncoderRegistry.register(EncoderConfigBuilder.of(cls, new CodeScannerFieldEncoder(1, defaultOptions)));
        zzag defaultOptions2 = zzag.DEFAULT;
        Class<BarcodeEvent2> cls2 = BarcodeEvent2.class;
        EncoderRegistry.register(EncoderConfigBuilder.of(cls2, new CodeScannerFieldEncoder(2, defaultOptions2)));
        zzag defaultOptions3 = zzag.DEFAULT;
        Class<BarcodeEvent2> cls3 = BarcodeEvent2.class;
        EncoderRegistry.register(EncoderConfigBuilder.of(cls3, new CodeScannerFieldEncoder(3, defaultOptions3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts run before the throw, so an argument of the wrong type fails with
        // ClassCastException instead.
        BarcodeOptionsPayload payload = (BarcodeOptionsPayload) obj;
        EncoderContext context = (EncoderContext) obj2;
        // always fails with a NullPointerException
        throw null;
    }
}
