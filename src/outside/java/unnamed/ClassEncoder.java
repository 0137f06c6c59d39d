/*
 * Provides a single shared encoder for barcode event payloads. When the class first initializes,
 * it registers five field encoders for BarcodeEvent2, with ids 1 to 5, all using zzag.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class ClassEncoder implements ObjectEncoder {

    public static final ClassEncoder INSTANCE = new ClassEncoder();

    static {
        // Registration happens once, in the static initializer, which runs before INSTANCE is
        // first handed out.
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(1, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(2, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(3, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(4, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(5, zzag.DEFAULT)));
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        // Both arguments are cast first, so a caller passing other types gets a
        // ClassCastException.
        BarcodeEventPayload barcodeEventPayload = (BarcodeEventPayload) o;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o1;
        throw null;
    }
}
