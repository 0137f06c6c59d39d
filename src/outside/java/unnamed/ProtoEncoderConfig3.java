/*
 * Singleton object encoder whose class initializer registers field descriptors numbered 1 and 2
 * for BarcodeEvent2, both with the default encoding, when the class first loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class ProtoEncoderConfig3 implements ObjectEncoder {
    public static final ProtoEncoderConfig3 instance = new ProtoEncoderConfig3();

    static {
        zzag defaultEncoding = zzag.DEFAULT;
        EncoderRegistry.register(EncoderConfigBuilder.create(BarcodeEvent2.class, new CodeScannerFieldEncoder(1, defaultEncoding)));
        EncoderRegistry.register(EncoderConfigBuilder.create(BarcodeEvent2.class, new CodeScannerFieldEncoder(2, defaultEncoding)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Expects a ScannerEventRecord and an ObjectEncoderContext; arguments of any other type
        // throw ClassCastException.
        ScannerEventRecord record = (ScannerEventRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
