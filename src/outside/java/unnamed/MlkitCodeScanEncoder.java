/*
 * Encoder singleton for ScannerEventPayload objects. Class setup registers three field descriptors
 * for BarcodeEvent2, numbered 1, 2 and 3 with zzag.DEFAULT, each passed through
 * EncoderRegistry.register and then FieldDescriptorFactory.create.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class MlkitCodeScanEncoder implements MessageEncoder {
    public static final MlkitCodeScanEncoder ENCODER = new MlkitCodeScanEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ScannerEventPayload payload = (ScannerEventPayload) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        zzag defaultProperty = zzag.DEFAULT;
        // This block runs once during class initialization, the same step that creates ENCODER, so
        // registration is finished before ENCODER can be used.
        FieldDescriptorFactory.create(EncoderRegistry.register(BarcodeEvent2.class, new CodeScannerFieldEncoder(1, defaultProperty)));
        FieldDescriptorFactory.create(EncoderRegistry.register(BarcodeEvent2.class, new CodeScannerFieldEncoder(2, defaultProperty)));
        FieldDescriptorFactory.create(EncoderRegistry.register(BarcodeEvent2.class, new CodeScannerFieldEncoder(3, defaultProperty)));
    }
}
