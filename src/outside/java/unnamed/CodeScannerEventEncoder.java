/*
 * Singleton ValueEncoder. When the class first loads, its static block registers four field
 * encoder configs for BarcodeEvent2, numbered 1 to 4, each built with zzag.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class CodeScannerEventEncoder implements ValueEncoder {
    public static final CodeScannerEventEncoder INSTANCE = new CodeScannerEventEncoder();

    static {
        // Runs after INSTANCE has been assigned, because static initializers execute in textual
        // order. The four calls differ only in the first argument of CodeScannerFieldEncoder,
        // which counts from 1 to 4.
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(1, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(2, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(3, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(4, zzag.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object context) throws IOException {
        EventData eventData = (EventData) object;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
