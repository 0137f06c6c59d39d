/*
 * Encoder published as a single shared INSTANCE for CodeScanEvent values. When the class loads,
 * its static block builds three field descriptors with tags 1, 2 and 3, each using zzag.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class CodeScanEventTagEncoder implements EventEncoder {
    public static final CodeScanEventTagEncoder INSTANCE = new CodeScanEventTagEncoder();

    static {
        // Each call wraps a ProtoFieldTagImpl in a property keyed by ProtoFieldTag.class before
        // building the descriptor.
        FieldDescriptorFactory.build(FieldPropertyBuilder.of(ProtoFieldTag.class, new ProtoFieldTagImpl(1, zzag.DEFAULT)));
        FieldDescriptorFactory.build(FieldPropertyBuilder.of(ProtoFieldTag.class, new ProtoFieldTagImpl(2, zzag.DEFAULT)));
        FieldDescriptorFactory.build(FieldPropertyBuilder.of(ProtoFieldTag.class, new ProtoFieldTagImpl(3, zzag.DEFAULT)));
    }

    @Override // unnamed.EventEncoder
    public final void encode(Object value, Object target) throws IOException {
        CodeScanEvent event = (CodeScanEvent) value;
        EncoderContext encoderContext = (EncoderContext) target;
        throw null;
    }
}
