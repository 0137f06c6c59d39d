/*
 * Singleton encoder for ScannerRecord values. Its static block registers three field-tag
 * configurations, with ids 1, 2 and 3, each built with zzag.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class ScannerRecordEncoder implements ValueEncoder {

    /**
     * One shared instance; the class holds no per-instance state.
     */
    public static final ScannerRecordEncoder INSTANCE = new ScannerRecordEncoder();

    static {
        // Runs once when the class loads, just after INSTANCE is created, since static
        // initializers run in source order.
        EncoderRegistry.register(
                EncoderConfigBuilder.build(
                        FieldTag.class,
                        new CodeScannerFieldEncoder(1, zzag.DEFAULT)));
        EncoderRegistry.register(
                EncoderConfigBuilder.build(
                        FieldTag.class,
                        new CodeScannerFieldEncoder(2, zzag.DEFAULT)));
        EncoderRegistry.register(
                EncoderConfigBuilder.build(
                        FieldTag.class,
                        new CodeScannerFieldEncoder(3, zzag.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ScannerRecord record = (ScannerRecord) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
