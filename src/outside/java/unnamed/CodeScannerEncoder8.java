/*
 * Singleton encoder for CodeScanEvent values. When the class initialises, its static block
 * registers three field bindings on BarcodeEvent2, numbered 1, 2 and 3, each built with
 * zzag.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class CodeScannerEncoder8 implements ObjectEncoder {
    /**
     * Built before the registrations below, because static initialisers run in the order they are
     * written.
     */
    public static final CodeScannerEncoder8 INSTANCE = new CodeScannerEncoder8();

    static {
        // Across these three calls only the field number changes.
        EncoderRegistry.register(EncoderConfigBuilder.configure(BarcodeEvent2.class, new CodeScannerFieldEncoder(1, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.configure(BarcodeEvent2.class, new CodeScannerFieldEncoder(2, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.configure(BarcodeEvent2.class, new CodeScannerFieldEncoder(3, zzag.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        CodeScanEvent event = (CodeScanEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
