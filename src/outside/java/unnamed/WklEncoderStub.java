/*
 * Encoder singleton whose class initializer also registers, in EncoderRegistry, a configuration
 * for Placeholder13 built from a CodeScannerFieldEncoder with 1 and zzag.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class WklEncoderStub implements ObjectEncoder {
    public static final WklEncoderStub INSTANCE;

    static {
        WklEncoderStub encoder = new WklEncoderStub();
        INSTANCE = encoder;
        // This registration runs once, when the class is first initialized, for example on the
        // first access to INSTANCE.
        EncoderRegistry.register(EncoderConfigBuilder.create(Placeholder13.class, new CodeScannerFieldEncoder(1, zzag.DEFAULT)));
    }

    @Override
    public final void encode(Object o, Object objectEncoderContext) throws IOException {
        BarcodeEvent2 wrappedLog = (BarcodeEvent2) o;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
