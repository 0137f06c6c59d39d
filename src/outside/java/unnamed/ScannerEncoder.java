/*
 * Registers field descriptors for BarcodeEvent2 when the class is first initialized and exposes a
 * single shared encoder instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class ScannerEncoder implements ValueEncoder {
    public static final ScannerEncoder INSTANCE = new ScannerEncoder();

    static {
        // Two descriptors are registered, with tags 1 and 2, both using zzag.DEFAULT; INSTANCE is
        // created first because static initializers run in textual order.
        Class<BarcodeEvent2> cls = BarcodeEvent2.class;
        zzag zzagVar = zzag.DEFAULT;
        EncoderRegistry.register(ScannerFieldDescriptors.create(cls, new CodeScannerFieldEncoder(1, zzagVar)));
        Class<BarcodeEvent2> cls2 = BarcodeEvent2.class;
        zzag zzagVar2 = zzag.DEFAULT;
        EncoderRegistry.register(ScannerFieldDescriptors.create(cls2, new CodeScannerFieldEncoder(2, zzagVar2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ScannerEventPayload scannerEventPayload = (ScannerEventPayload) obj;
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
