/*
 * ObjectEncoder singleton for ScanEventPayload values; loading the class registers five field
 * bindings on BarcodeEvent2 with EncoderRegistry.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class ScanEventPayloadEncoder
implements ObjectEncoder {
    /**
     * Static initialization runs in textual order, so INSTANCE exists before the registrations
     * below run.
     */
    public static final ScanEventPayloadEncoder INSTANCE = new ScanEventPayloadEncoder();

    static {
        // Each binding pairs BarcodeEvent2 with a CodeScannerFieldEncoder numbered 1 to 5, all
        // using zzag.DEFAULT, and the block runs once per class load.
        EncoderRegistry.register(FieldAnnotationBinder.bind(BarcodeEvent2.class, new CodeScannerFieldEncoder(1, zzag.DEFAULT)));
        EncoderRegistry.register(FieldAnnotationBinder.bind(BarcodeEvent2.class, new CodeScannerFieldEncoder(2, zzag.DEFAULT)));
        EncoderRegistry.register(FieldAnnotationBinder.bind(BarcodeEvent2.class, new CodeScannerFieldEncoder(3, zzag.DEFAULT)));
        EncoderRegistry.register(FieldAnnotationBinder.bind(BarcodeEvent2.class, new CodeScannerFieldEncoder(4, zzag.DEFAULT)));
        EncoderRegistry.register(FieldAnnotationBinder.bind(BarcodeEvent2.class, new CodeScannerFieldEncoder(5, zzag.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ScanEventPayload payload = (ScanEventPayload) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
