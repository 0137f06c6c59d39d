/*
 * Encoder for BarcodeEvent2 values, reached through the shared INSTANCE. Loading the class
 * registers seven field configurations. encode casts its two arguments to their expected types and
 * then throws null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class BarcodeEventEncoder implements ValueEncoder {

    public static final BarcodeEventEncoder INSTANCE = new BarcodeEventEncoder();

    static {
        // Runs once during class initialization and registers field encoders numbered 1 to 7 for
        // BarcodeEvent2, each with zzag.DEFAULT. Class initialization finishes before any outside
        // code can use INSTANCE.
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(1, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(2, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(3, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(4, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(5, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(6, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(7, zzag.DEFAULT)));
    }

    @Override
    public final void encode(Object o, Object objectEncoderContext) throws IOException {

        // Both arguments are cast first, so a wrong argument type shows up as ClassCastException
        // before the throw.
        ScanOptionsInput event = (ScanOptionsInput) o;
        EncodingContext context = (EncodingContext) objectEncoderContext;
        throw null;
    }

}
