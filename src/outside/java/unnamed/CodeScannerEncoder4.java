/*
 * Singleton object encoder whose static block registers five field encoders for BarcodeEvent2 in
 * EncoderRegistry, with tags 1 through 5 and the default encoding for each. The JVM runs this
 * registration once, when the class is first initialized, for example on the first access to
 * INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class CodeScannerEncoder4 implements ObjectEncoder {
    public static final CodeScannerEncoder4 INSTANCE = new CodeScannerEncoder4();


    static {
        zzag encoding = zzag.DEFAULT;
        // Each call builds a config for BarcodeEvent2 around a field encoder that carries a tag
        // number and an encoding; the five calls differ only in the tag.
        EncoderRegistry.register(EncoderConfigBuilder.create(BarcodeEvent2.class, new CodeScannerFieldEncoder(1, encoding)));
        zzag encoding2 = zzag.DEFAULT;
        EncoderRegistry.register(EncoderConfigBuilder.create(BarcodeEvent2.class, new CodeScannerFieldEncoder(2, encoding2)));
        zzag encoding3 = zzag.DEFAULT;
        EncoderRegistry.register(EncoderConfigBuilder.create(BarcodeEvent2.class, new CodeScannerFieldEncoder(3, encoding3)));
        zzag encoding4 = zzag.DEFAULT;
        EncoderRegistry.register(EncoderConfigBuilder.create(BarcodeEvent2.class, new CodeScannerFieldEncoder(4, encoding4)));
        zzag encoding5 = zzag.DEFAULT;
        EncoderRegistry.register(EncoderConfigBuilder.create(BarcodeEvent2.class, new CodeScannerFieldEncoder(5, encoding5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        PlaceholderConfig placeholderConfig = (PlaceholderConfig) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
