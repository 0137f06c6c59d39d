/*
 * Singleton value encoder whose static initializer builds two field descriptors for BarcodeEvent,
 * tagged 1 and 2, both with the DEFAULT encoding.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class CodeScannerEncoderConfig2 implements ValueEncoder {
    public static final CodeScannerEncoderConfig2 instance = new CodeScannerEncoderConfig2();

    static {
        Class<BarcodeEvent> eventClass = BarcodeEvent.class;
        zzag zzag = com.google.android.gms.internal.mlkit_code_scanner.zzag.DEFAULT;
        FieldDescriptorFactory.create(FieldDescriptorEncoder.of(eventClass, new CodeScannerFieldEncoder(1, zzag)));
        Class<BarcodeEvent> eventClass2 = BarcodeEvent.class;
        zzag zzag2 = com.google.android.gms.internal.mlkit_code_scanner.zzag.DEFAULT;
        FieldDescriptorFactory.create(FieldDescriptorEncoder.of(eventClass2, new CodeScannerFieldEncoder(2, zzag2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Placeholder12 placeholder12 = (Placeholder12) obj;
        ValueEncoderContext encoderContext = (ValueEncoderContext) obj2;
        throw null;
    }
}
