/*
 * Shared ObjectEncoder for CodeScannerConfig objects, reached through the INSTANCE singleton.
 * Loading the class runs the static block once, which registers seven field descriptors built on
 * ProtoField, numbered 1 to 7, all with zzag.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class ScannerConfigEncoder implements ObjectEncoder {
    public static final ScannerConfigEncoder INSTANCE = new ScannerConfigEncoder();

    static {
        // Registration happens in the static initializer, so it completes before any caller can
        // obtain INSTANCE and never repeats, however many callers reach the encoder.
        EncoderRegistry.register(EncoderConfigBuilder.create(ProtoField.class, new CodeScannerFieldEncoder(1, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.create(ProtoField.class, new CodeScannerFieldEncoder(2, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.create(ProtoField.class, new CodeScannerFieldEncoder(3, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.create(ProtoField.class, new CodeScannerFieldEncoder(4, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.create(ProtoField.class, new CodeScannerFieldEncoder(5, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.create(ProtoField.class, new CodeScannerFieldEncoder(6, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.create(ProtoField.class, new CodeScannerFieldEncoder(7, zzag.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        CodeScannerConfig config = (CodeScannerConfig) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
