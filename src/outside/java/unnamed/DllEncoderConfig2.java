/*
 * Provides a single encoder instance. Its static block registers three field configs for
 * BarcodeEventMessage, numbered 1, 2 and 3, each using zzah.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class DllEncoderConfig2 implements ObjectEncoder {
    public static final DllEncoderConfig2 INSTANCE = new DllEncoderConfig2();

    static {
        Class<BarcodeEventMessage> cls = BarcodeEventMessage.class;
        // Registration happens during class initialization, so it is finished before any other
        // class can read INSTANCE.
        EncoderRegistry.register(EncoderConfigFactory.of(cls, new EncoderConfigCommon(1, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.of(cls, new EncoderConfigCommon(2, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.of(cls, new EncoderConfigCommon(3, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        EncodedEvent event = (EncodedEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
