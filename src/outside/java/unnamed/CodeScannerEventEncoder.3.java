/*
 * Singleton ValueEncoder. When the class loads, its static block registers two field descriptors
 * for BarcodeEvent2, numbered 1 and 2 and both built with zzag.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class CodeScannerEventEncoder implements ValueEncoder {
    /**
     * Static initializers run in textual order, so INSTANCE exists before the descriptors are
     * registered.
     */
    public static final CodeScannerEventEncoder INSTANCE = new CodeScannerEventEncoder();

    static {
        FieldDescriptorRegistry.register(FieldProperties.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(1, zzag.DEFAULT)));
        FieldDescriptorRegistry.register(FieldProperties.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(2, zzag.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ScannerEvent event = (ScannerEvent) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
