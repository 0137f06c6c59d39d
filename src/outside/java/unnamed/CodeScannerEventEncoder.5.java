/*
 * Singleton ValueEncoder for CodeScannerEvent values. When the class is initialised, it registers
 * two field configurations for BarcodeEvent2 through EncoderRegistry.a, numbered 1 and 2, and each
 * is paired with the same zzag.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class CodeScannerEventEncoder implements ValueEncoder {
    /**
     * Static initialisers run in source order, so INSTANCE exists before the registrations below.
     */
    public static final CodeScannerEventEncoder INSTANCE = new CodeScannerEventEncoder();

    static {
        Class<BarcodeEvent2> type1 = BarcodeEvent2.class;
        int defaults1 = 1;
        zzag defaults = zzag.DEFAULT;
        CodeScannerFieldEncoder CodeScannerFieldEncoder = new CodeScannerFieldEncoder(defaults1, defaults);
        // Registrations happen once per class load, in number order, 1 before 2.
        EncoderRegistry.a(EncoderConfigBuilder.a(type1, CodeScannerFieldEncoder));
        Class<BarcodeEvent2> type2 = BarcodeEvent2.class;
        int defaults2 = 2;
        CodeScannerFieldEncoder CodeScannerFieldEncoder2 = new CodeScannerFieldEncoder(defaults2, defaults);
        EncoderRegistry.a(EncoderConfigBuilder.a(type2, CodeScannerFieldEncoder2));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        CodeScannerEvent event = (CodeScannerEvent) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
