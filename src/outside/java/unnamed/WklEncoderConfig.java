/*
 * Provides a singleton encoder for code-scanner events whose static initializer registers four
 * field encoders for BarcodeEvent2, numbered 1 to 4, all with the DEFAULT setting.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class WklEncoderConfig implements ObjectEncoder {
    public static final WklEncoderConfig instance;

    static {
        // The singleton is assigned before the registrations, and the whole block runs once when
        // the class is initialised.
        WklEncoderConfig wklEncoderConfig = new WklEncoderConfig();
        instance = wklEncoderConfig;
        zzag zzagVar = zzag.DEFAULT;
        // Each registration pairs BarcodeEvent2 with one field number; only the number differs
        // across the four lines.
        EncoderRegistry.register(EncoderConfigBuilder.build(BarcodeEvent2.class, new CodeScannerFieldEncoder(1, zzagVar)));
        EncoderRegistry.register(EncoderConfigBuilder.build(BarcodeEvent2.class, new CodeScannerFieldEncoder(2, zzagVar)));
        EncoderRegistry.register(EncoderConfigBuilder.build(BarcodeEvent2.class, new CodeScannerFieldEncoder(3, zzagVar)));
        EncoderRegistry.register(EncoderConfigBuilder.build(BarcodeEvent2.class, new CodeScannerFieldEncoder(4, zzagVar)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ScanEventInput scanEventInput = (ScanEventInput) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
