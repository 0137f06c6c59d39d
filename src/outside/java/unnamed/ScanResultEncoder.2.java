/*
 * ObjectEncoder for ScanResult values, shared through the INSTANCE singleton. When the class
 * loads, its static block registers five FieldTag encoder configurations, each built from a
 * CodeScannerFieldEncoder numbered 1 to 5 with zzag.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class ScanResultEncoder implements ObjectEncoder {
    public static final ScanResultEncoder INSTANCE = new ScanResultEncoder();

    static {
        // Registration runs once per class load, and the numbers passed are the field numbers 1 to
        // 5, in order. Adding a field means adding a line with the next number.
        EncoderRegistry.register(EncoderConfigBuilder.create(FieldTag.class, new CodeScannerFieldEncoder(1, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.create(FieldTag.class, new CodeScannerFieldEncoder(2, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.create(FieldTag.class, new CodeScannerFieldEncoder(3, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.create(FieldTag.class, new CodeScannerFieldEncoder(4, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.create(FieldTag.class, new CodeScannerFieldEncoder(5, zzag.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ScanResult scanResult = (ScanResult) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
