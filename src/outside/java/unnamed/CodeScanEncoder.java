/*
 * Encoder type whose class initializer creates a shared instance and registers, with
 * EncoderRegistry, a field encoder for BarcodeEvent2 tagged 1 with zzag.DEFAULT. The registration
 * runs once, when the class is first initialised, for example on the first read of
 * DEFAULT_INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class CodeScanEncoder implements ObjectValueEncoder {
    public static final CodeScanEncoder DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CodeScanEncoder();
        EncoderRegistry.register(EncoderConfigBuilder.create(BarcodeEvent2.class, new CodeScannerFieldEncoder(1, zzag.DEFAULT)));
    }

    public CodeScanEncoder() {
        super();
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        throw null;
    }
}
