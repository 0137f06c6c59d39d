/*
 * Singleton ObjectEncoder for ScanOptionsData. Loading the class registers one CodeScannerProtobuf
 * encoder configuration, with field number 1 and zzag.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class ScanOptionsEncoder implements ObjectEncoder {
    public static final ScanOptionsEncoder INSTANCE = new ScanOptionsEncoder();

    static {
        EncoderRegistry.register(EncoderConfigBuilder.create(CodeScannerProtobuf.class, new CodeScannerFieldEncoder(1, zzag.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ScanOptionsData scanOptions = (ScanOptionsData) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
