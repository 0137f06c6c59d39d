/*
 * Registers three field encoders for the ProtoFieldTag type when the class is first loaded,
 * numbered 1 to 3 with the default encoding, and offers one shared INSTANCE as a ValueEncoder for
 * CodeScannerEvent values.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class CodeScannerProtoEncoder implements ValueEncoder {
    public static final CodeScannerProtoEncoder INSTANCE = new CodeScannerProtoEncoder();

    static {
        Class<ProtoFieldTag> cls = ProtoFieldTag.class;
        zzag encoding = zzag.DEFAULT;
        EncoderRegistry.register(EncoderConfigBuilder.create(cls, new CodeScannerFieldEncoder(1, encoding)));
        Class<ProtoFieldTag> cls2 = ProtoFieldTag.class;
        zzag encoding2 = zzag.DEFAULT;
        EncoderRegistry.register(EncoderConfigBuilder.create(cls2, new CodeScannerFieldEncoder(2, encoding2)));
        Class<ProtoFieldTag> cls3 = ProtoFieldTag.class;
        zzag encoding3 = zzag.DEFAULT;
        EncoderRegistry.register(EncoderConfigBuilder.create(cls3, new CodeScannerFieldEncoder(3, encoding3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument must be a CodeScannerEvent and the second an EncoderContext, or these
        // casts throw.
        CodeScannerEvent event = (CodeScannerEvent) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
