/*
 * Singleton value encoder for EmptyHolder2 values. Its static initializer registers six bindings
 * in EncoderRegistry. Each binding pairs BarcodeEvent2 with a CodeScannerFieldEncoder carrying a
 * field number from 1 to 6 and zzag.DEFAULT. The registrations run once, during class
 * initialization.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class CodeScannerOptionsEncoder2 implements ValueEncoder {
    /**
     * Created before the static block runs, because static initializers execute in textual order.
     */
    public static final CodeScannerOptionsEncoder2 INSTANCE = new CodeScannerOptionsEncoder2();

    static {
        // The first CodeScannerFieldEncoder argument is the field number: 1 here, then one higher
        // in each following call, up to 6.
        zzag zzagVar = zzag.DEFAULT;
        EncoderRegistry.register(EncoderBinding.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(1, zzagVar)));
        zzag zzagVar2 = zzag.DEFAULT;
        EncoderRegistry.register(EncoderBinding.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(2, zzagVar2)));
        zzag zzagVar3 = zzag.DEFAULT;
        EncoderRegistry.register(EncoderBinding.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(3, zzagVar3)));
        zzag zzagVar4 = zzag.DEFAULT;
        EncoderRegistry.register(EncoderBinding.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(4, zzagVar4)));
        zzag zzagVar5 = zzag.DEFAULT;
        EncoderRegistry.register(EncoderBinding.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(5, zzagVar5)));
        zzag zzagVar6 = zzag.DEFAULT;
        EncoderRegistry.register(EncoderBinding.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(6, zzagVar6)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EmptyHolder2 emptyHolder2 = (EmptyHolder2) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
