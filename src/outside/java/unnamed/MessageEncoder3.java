/*
 * Registers two field encoders for BarcodeEvent2, numbered 1 and 2, once when the class loads, and
 * exposes one shared encoder instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class MessageEncoder3 implements ObjectEncoder {
    public static final MessageEncoder3 INSTANCE = new MessageEncoder3();

    static {
        // Runs during class initialization, after INSTANCE is assigned, so both registrations
        // finish before any other class can read INSTANCE.
        EncoderRegistry.create(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(1, zzag.DEFAULT)));
        EncoderRegistry.create(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(2, zzag.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Always fails with a NullPointerException.
        throw null;
    }
}
