/*
 * Singleton value encoder whose class initialiser registers five field encoders for BarcodeEvent2
 * in the encoder registry, numbered 1 to 5, each with the zzag.DEFAULT mode.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class CodeScannerEncoder5 implements ValueEncoder {
    public static final CodeScannerEncoder5 INSTANCE = new CodeScannerEncoder5();

    static {
        zzag field1Mode = zzag.DEFAULT;
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(1, field1Mode)));
        zzag field2Mode = zzag.DEFAULT;
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(2, field2Mode)));
        zzag field3Mode = zzag.DEFAULT;
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(3, field3Mode)));
        zzag field4Mode = zzag.DEFAULT;
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(4, field4Mode)));
        zzag field5Mode = zzag.DEFAULT;
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(5, field5Mode)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ScannerLogEvent event = (ScannerLogEvent) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
