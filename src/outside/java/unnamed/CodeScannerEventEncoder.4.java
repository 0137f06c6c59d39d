/*
 * Singleton encoder for CodeScannerEvent values. Class initialization creates INSTANCE and
 * registers EncoderConfigBuilder bindings for CodeScannerProtobufField annotations numbered 1, 2
 * and 3, each built as a CodeScannerFieldEncoder with zzag.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class CodeScannerEventEncoder implements ObjectValueEncoder
{
    public static final CodeScannerEventEncoder INSTANCE;

    static {
        // INSTANCE is assigned before the registrations, and the whole block runs only once, at
        // first class initialization.
        INSTANCE = new CodeScannerEventEncoder();
        zzag zzagVar = zzag.DEFAULT;
        EncoderRegistry.register(EncoderConfigBuilder.of(CodeScannerProtobufField.class, new CodeScannerFieldEncoder((int)1, zzagVar)));
        zzag zzagVar2 = zzag.DEFAULT;
        EncoderRegistry.register(EncoderConfigBuilder.of(CodeScannerProtobufField.class, new CodeScannerFieldEncoder((int)2, zzagVar2)));
        zzag zzagVar3 = zzag.DEFAULT;
        EncoderRegistry.register(EncoderConfigBuilder.of(CodeScannerProtobufField.class, new CodeScannerFieldEncoder((int)3, zzagVar3)));
    }

    @Override
    public final void encode(Object object, Object object1) throws IOException {
        // The casts make a value that is not a CodeScannerEvent, or a context that is not an
        // ObjectEncoderContext, fail with ClassCastException.
        object = (CodeScannerEvent)object;
        object1 = (ObjectEncoderContext)object1;
        throw null;
    }
}
