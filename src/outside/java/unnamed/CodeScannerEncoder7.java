/*
 * Shared encoder instance whose static initializer builds five field descriptors, numbered 1 to 5,
 * for BarcodeEvent2, each with zzag.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class CodeScannerEncoder7 implements ObjectEncoder {

    public static final CodeScannerEncoder7 instance = new CodeScannerEncoder7();

    static {
        // Runs once, when the class is first initialised and after instance above has been
        // assigned, since static initialisers run in textual order.
        EncoderProperties.wrap(EncoderConfigBuilder.create(BarcodeEvent2.class, new CodeScannerFieldEncoder(1, zzag.DEFAULT)));
        EncoderProperties.wrap(EncoderConfigBuilder.create(BarcodeEvent2.class, new CodeScannerFieldEncoder(2, zzag.DEFAULT)));
        EncoderProperties.wrap(EncoderConfigBuilder.create(BarcodeEvent2.class, new CodeScannerFieldEncoder(3, zzag.DEFAULT)));
        EncoderProperties.wrap(EncoderConfigBuilder.create(BarcodeEvent2.class, new CodeScannerFieldEncoder(4, zzag.DEFAULT)));
        EncoderProperties.wrap(EncoderConfigBuilder.create(BarcodeEvent2.class, new CodeScannerFieldEncoder(5, zzag.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // encode takes a CodeScannerLogEvent and an ObjectEncoderContext; other types fail the
        // casts with ClassCastException.
        CodeScannerLogEvent event = (CodeScannerLogEvent) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
        throw null;
    }
}
