/*
 * Registers, at class initialization, three field descriptors for BarcodeEvent, tagged 1, 2 and 3
 * with the default encoding. Exposes one shared stateless INSTANCE as an ObjectEncoder.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class ScanEventEncoder2 implements ObjectEncoder {
    /**
     * Shared instance, assigned before the static block below runs, because static initializers
     * run in textual order.
     */
    public static final ScanEventEncoder2 INSTANCE = new ScanEventEncoder2();

    static {
        // Each registration pairs the class with one field number. Three separate registrations
        // are needed because each call carries a single tag.
        Class<BarcodeEvent> cls = BarcodeEvent.class;
        zzag encoding = zzag.DEFAULT;
        EncoderRegistry.register(EncoderConfigBuilder.of(cls, new CodeScannerFieldEncoder(1, encoding)));
        Class<BarcodeEvent> cls2 = BarcodeEvent.class;
        zzag encoding2 = zzag.DEFAULT;
        EncoderRegistry.register(EncoderConfigBuilder.of(cls2, new CodeScannerFieldEncoder(2, encoding2)));
        Class<BarcodeEvent> cls3 = BarcodeEvent.class;
        zzag encoding3 = zzag.DEFAULT;
        EncoderRegistry.register(EncoderConfigBuilder.of(cls3, new CodeScannerFieldEncoder(3, encoding3)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        CodeScannerRecord record = (CodeScannerRecord) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
