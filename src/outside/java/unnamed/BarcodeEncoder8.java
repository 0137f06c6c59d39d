/*
 * Singleton ObjectEncoder for BarcodeEvent2 values. Its static initializer builds two field
 * descriptors for BarcodeEvent2 through FieldDescriptorFactory.create, each from a
 * CodeScannerFieldEncoder numbered 1 or 2 with zzag.DEFAULT options.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class BarcodeEncoder8 implements ObjectEncoder {
    /**
     * The class has no instance fields, so this one shared instance can serve every caller.
     */
    public static final BarcodeEncoder8 INSTANCE = new BarcodeEncoder8();

    static {
        Class<BarcodeEvent2> eventType = BarcodeEvent2.class;
        zzag defaultOptions = zzag.DEFAULT;
        CodeScannerFieldEncoder firstSlot = new CodeScannerFieldEncoder(1, defaultOptions);
        FieldDescriptorFactory.create(FieldAnnotationMap.of(eventType, firstSlot));

        eventType = BarcodeEvent2.class;
        defaultOptions = zzag.DEFAULT;
        CodeScannerFieldEncoder secondSlot = new CodeScannerFieldEncoder(2, defaultOptions);
        FieldDescriptorFactory.create(FieldAnnotationMap.of(eventType, secondSlot));
    }

    @Override
    public final void encode(Object event, Object context) throws IOException {
        // These casts fail with ClassCastException if the arguments are not a BarcodeEvent2 and an
        // ObjectEncoderContext.
        BarcodeEvent2 barcodeEvent = (BarcodeEvent2) event;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
