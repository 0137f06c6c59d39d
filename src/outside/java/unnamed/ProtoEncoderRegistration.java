/*
 * Runs a registration step once, when the class is initialized, and exposes one shared INSTANCE as
 * an EventEncoder.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class ProtoEncoderRegistration implements EventEncoder {
    public static final ProtoEncoderRegistration INSTANCE = new ProtoEncoderRegistration();

    static {
        // Registers three configs for ProtoFieldTag, numbered 1, 2 and 3, each with zzag.DEFAULT.
        // Each config is passed through EncoderConfigBuilder.configure before
        // EncoderRegistry.register receives it.
        Class<ProtoFieldTag> tagClass = ProtoFieldTag.class;
        zzag zzagVar = zzag.DEFAULT;
        EncoderRegistry.register(EncoderConfigBuilder.configure(tagClass, new CodeScannerFieldEncoder(1, zzagVar)));
        Class<ProtoFieldTag> tagClass2 = ProtoFieldTag.class;
        zzag zzagVar2 = zzag.DEFAULT;
        EncoderRegistry.register(EncoderConfigBuilder.configure(tagClass2, new CodeScannerFieldEncoder(2, zzagVar2)));
        Class<ProtoFieldTag> tagClass3 = ProtoFieldTag.class;
        zzag zzagVar3 = zzag.DEFAULT;
        EncoderRegistry.register(EncoderConfigBuilder.configure(tagClass3, new CodeScannerFieldEncoder(3, zzagVar3)));
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        // Both casts come first, so arguments of the wrong types raise ClassCastException before
        // reaching the failure below.
        ScannerEvent scannerEvent = (ScannerEvent) obj;
        EncoderContext encoderContext = (EncoderContext) objectEncoderContext;
        // Encoding is not implemented here; always fails.
        throw null;
    }
}
