/*
 * Provides a singleton Firebase ObjectEncoder. Loading the class registers nine field encoders for
 * BarcodeEvent in the encoder registry, with tags 1 through 9 and default settings for each. The
 * registrations run once, before INSTANCE can be used.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class ScannerEventEncoder implements ObjectEncoder {
    public static final ScannerEventEncoder INSTANCE;

    static {
        // The instance is created before any registration, because static initializers run in
        // textual order.
        ScannerEventEncoder scannerEventEncoder = new ScannerEventEncoder();
        INSTANCE = scannerEventEncoder;
        // Each call builds a BarcodeEvent config for a single tag. The nine calls differ only in
        // the tag number, so adding a field means adding another register call with the next tag,
        // 10.
        EncoderRegistry.register(
                EncoderConfigBuilder.forClass(BarcodeEvent.class, new CodeScannerFieldEncoder(1, zzag.DEFAULT)));
        EncoderRegistry.register(
                EncoderConfigBuilder.forClass(BarcodeEvent.class, new CodeScannerFieldEncoder(2, zzag.DEFAULT)));
        EncoderRegistry.register(
                EncoderConfigBuilder.forClass(BarcodeEvent.class, new CodeScannerFieldEncoder(3, zzag.DEFAULT)));
        EncoderRegistry.register(
                EncoderConfigBuilder.forClass(BarcodeEvent.class, new CodeScannerFieldEncoder(4, zzag.DEFAULT)));
        EncoderRegistry.register(
                EncoderConfigBuilder.forClass(BarcodeEvent.class, new CodeScannerFieldEncoder(5, zzag.DEFAULT)));
        EncoderRegistry.register(
                EncoderConfigBuilder.forClass(BarcodeEvent.class, new CodeScannerFieldEncoder(6, zzag.DEFAULT)));
        EncoderRegistry.register(
                EncoderConfigBuilder.forClass(BarcodeEvent.class, new CodeScannerFieldEncoder(7, zzag.DEFAULT)));
        EncoderRegistry.register(
                EncoderConfigBuilder.forClass(BarcodeEvent.class, new CodeScannerFieldEncoder(8, zzag.DEFAULT)));
        EncoderRegistry.register(
                EncoderConfigBuilder.forClass(BarcodeEvent.class, new CodeScannerFieldEncoder(9, zzag.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ScanEvent scanEvent = (ScanEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
