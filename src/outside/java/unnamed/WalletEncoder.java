/*
 * Singleton payload encoder. Its static initializer creates the instance and registers three
 * encoder configurations for BarcodeEvent2, using field tags 1, 2 and 3, each with zzag.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class WalletEncoder implements PayloadEncoder {
    public static final WalletEncoder INSTANCE;

    static {
        INSTANCE = new WalletEncoder();
        // The three registrations run once, when the class is first initialized, in tag order 1, 2
        // and then 3.
        EncoderRegistry.register(EncoderConfigBuilder.encoderFor(BarcodeEvent2.class, new ProtoFieldTag(1, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.encoderFor(BarcodeEvent2.class, new ProtoFieldTag(2, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.encoderFor(BarcodeEvent2.class, new ProtoFieldTag(3, zzag.DEFAULT)));
    }

    public final void encode(Object barcodeEvent, Object objectEncoderContext) throws IOException {
        barcodeEvent = (EmptyMarkerOne)barcodeEvent;
        objectEncoderContext = (ObjectEncoderContext)objectEncoderContext;
        throw null;
    }
}
