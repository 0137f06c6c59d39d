/*
 * Singleton ValueEncoder for BarcodeEventMessage; on class load its static block registers three
 * encoder configurations, and encode casts its two arguments to EncodedEvent and EncoderContext.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class BarcodeEventEncoder implements ValueEncoder {
    public static final BarcodeEventEncoder INSTANCE = new BarcodeEventEncoder();

    static {
        // The three registrations differ only in the number given to EncoderConfigCommon (1, 2,
        // 3); each uses zzah.DEFAULT.
        zzah encoding = zzah.DEFAULT;
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(1, encoding)));
        zzah encoding2 = zzah.DEFAULT;
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(2, encoding2)));
        zzah encoding3 = zzah.DEFAULT;
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(3, encoding3)));
    }

    @Override // unnamed.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedEvent event = (EncodedEvent) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
