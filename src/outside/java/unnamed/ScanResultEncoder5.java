/*
 * Singleton ObjectEncoder for PlaceholderClass3. Loading the class registers five
 * CodeScannerProtobuf encoder configurations, with field numbers 1 to 5, each using zzag.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class ScanResultEncoder5 implements ObjectEncoder {
    public static final ScanResultEncoder5 INSTANCE = new ScanResultEncoder5();

    static {
        // The class initializer runs once, on first use of the class, so these five registrations
        // happen a single time and not once per encode call.
        EncoderRegistry.register(EncoderConfigBuilder.create(CodeScannerProtobuf.class, new CodeScannerFieldEncoder(1, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.create(CodeScannerProtobuf.class, new CodeScannerFieldEncoder(2, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.create(CodeScannerProtobuf.class, new CodeScannerFieldEncoder(3, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.create(CodeScannerProtobuf.class, new CodeScannerFieldEncoder(4, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.create(CodeScannerProtobuf.class, new CodeScannerFieldEncoder(5, zzag.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        PlaceholderClass3 resultHolder = (PlaceholderClass3) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
