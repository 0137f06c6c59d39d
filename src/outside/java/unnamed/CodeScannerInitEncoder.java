/*
 * Defines a singleton encoder whose static block runs when the class loads. That block registers
 * one field encoder for BarcodeEvent, with tag 1 and default settings, in the encoder registry.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class CodeScannerInitEncoder implements ObjectEncoder {
    /**
     * INSTANCE is created first, because static initializers run in textual order.
     */
    public static final CodeScannerInitEncoder INSTANCE = new CodeScannerInitEncoder();

    static {
        EncoderRegistry.register(
                EncoderConfigBuilder.forClass(BarcodeEvent.class, new CodeScannerFieldEncoder(1, zzag.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ScanResult scanResult = (ScanResult) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
