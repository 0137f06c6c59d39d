/*
 * Singleton value encoder for ScannerEvent. Its static initializer registers two field encoder
 * configurations under FieldTagAnnotation, both using zzag.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ScannerEventEncoder implements ValueEncoder {
    public static final ScannerEventEncoder INSTANCE;

    static {
        ScannerEventEncoder encoder = new ScannerEventEncoder();
        INSTANCE = encoder;
        Class<FieldTagAnnotation> annotationType = FieldTagAnnotation.class;
        zzag intEncoding = zzag.DEFAULT;
        // The first configuration passes 1 as the first argument to CodeScannerFieldEncoder, and
        // the second passes 2.
        EncoderRegistry.register(EncoderConfigBuilder.of(annotationType, new CodeScannerFieldEncoder(1, intEncoding)));
        Class<FieldTagAnnotation> annotationType2 = FieldTagAnnotation.class;
        zzag intEncoding2 = zzag.DEFAULT;
        EncoderRegistry.register(EncoderConfigBuilder.of(annotationType2, new CodeScannerFieldEncoder(2, intEncoding2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ScannerEvent event = (ScannerEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
