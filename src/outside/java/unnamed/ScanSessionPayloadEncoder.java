/*
 * ObjectEncoder singleton for ScanSessionPayload values; loading the class registers six numbered
 * field bindings on BarcodeEvent2 with EncoderRegistry.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class ScanSessionPayloadEncoder
implements ObjectEncoder {
    /**
     * INSTANCE is created before the static block below, because static initializers run in the
     * order they appear.
     */
    public static final ScanSessionPayloadEncoder INSTANCE = new ScanSessionPayloadEncoder();

    static {
        // Field numbers run from 1 to 6, each with zzag.DEFAULT, and registration happens only
        // once, when the class initializes.
        EncoderRegistry.register(FieldAnnotationBinder.bind(BarcodeEvent2.class, new CodeScannerFieldEncoder(1, zzag.DEFAULT)));
        EncoderRegistry.register(FieldAnnotationBinder.bind(BarcodeEvent2.class, new CodeScannerFieldEncoder(2, zzag.DEFAULT)));
        EncoderRegistry.register(FieldAnnotationBinder.bind(BarcodeEvent2.class, new CodeScannerFieldEncoder(3, zzag.DEFAULT)));
        EncoderRegistry.register(FieldAnnotationBinder.bind(BarcodeEvent2.class, new CodeScannerFieldEncoder(4, zzag.DEFAULT)));
        EncoderRegistry.register(FieldAnnotationBinder.bind(BarcodeEvent2.class, new CodeScannerFieldEncoder(5, zzag.DEFAULT)));
        EncoderRegistry.register(FieldAnnotationBinder.bind(BarcodeEvent2.class, new CodeScannerFieldEncoder(6, zzag.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ScanSessionPayload payload = (ScanSessionPayload) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
