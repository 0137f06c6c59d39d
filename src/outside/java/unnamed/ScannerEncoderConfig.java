/*
 * Singleton object encoder whose class initializer registers field descriptors numbered 1 to 3 for
 * BarcodeEvent2, all with the default encoding, when the class first loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class ScannerEncoderConfig implements ObjectEncoder {
    public static final ScannerEncoderConfig instance = new ScannerEncoderConfig();

    static {
        zzag defaultEncoding = zzag.DEFAULT;
        EncoderRegistry.register(EncoderConfigBuilder.create(BarcodeEvent2.class, new CodeScannerFieldEncoder(1, defaultEncoding)));
        EncoderRegistry.register(EncoderConfigBuilder.create(BarcodeEvent2.class, new CodeScannerFieldEncoder(2, defaultEncoding)));
        EncoderRegistry.register(EncoderConfigBuilder.create(BarcodeEvent2.class, new CodeScannerFieldEncoder(3, defaultEncoding)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Expects a ScannerEventDetailsRecord and an ObjectEncoderContext; arguments of any other
        // type throw ClassCastException.
        ScannerEventDetailsRecord record = (ScannerEventDetailsRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
