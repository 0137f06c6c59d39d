/*
 * Singleton encoder for BarcodeEventData; loading the class registers with EncoderRegistry a
 * FieldAnnotation configuration built around a CodeScannerFieldEncoder given 1 and zzag.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class EncoderHolder implements ObjectEncoder {
    public static final EncoderHolder INSTANCE = new EncoderHolder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        BarcodeEventData barcodeEventData = (BarcodeEventData) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        Class<FieldAnnotation> cls = FieldAnnotation.class;
        zzag tag = zzag.DEFAULT;
        EncoderRegistry.register(EncoderConfigBuilder.configure(cls, new CodeScannerFieldEncoder(1, tag)));
    }
}
