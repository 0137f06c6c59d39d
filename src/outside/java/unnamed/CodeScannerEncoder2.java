/*
 * Shared ObjectEncoder INSTANCE whose encode takes CodeScannerData and an ObjectEncoderContext.
 * When the class loads, the static block creates two CodeScannerFieldEncoder values, numbered 1
 * and 2 and both with zzag.DEFAULT. Each is paired with BarcodeEvent2.class by
 * EncoderConfigBuilder.a and passed to EncoderRegistry.a.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class CodeScannerEncoder2 implements ObjectEncoder {
    public static final CodeScannerEncoder2 INSTANCE = new CodeScannerEncoder2();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        CodeScannerData codeScannerData = (CodeScannerData) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        zzag zzagVar = zzag.DEFAULT;
        EncoderRegistry.a(EncoderConfigBuilder.a(BarcodeEvent2.class, new CodeScannerFieldEncoder(1, zzagVar)));
        zzag zzagVar2 = zzag.DEFAULT;
        EncoderRegistry.a(EncoderConfigBuilder.a(BarcodeEvent2.class, new CodeScannerFieldEncoder(2, zzagVar2)));
    }
}
