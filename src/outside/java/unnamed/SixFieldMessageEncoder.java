/*
 * Singleton encoder whose static initializer stores INSTANCE first and then registers six encoder
 * configs for BarcodeEventMessage, numbered 1 to 6, each with the default zzah value. encode casts
 * its arguments to the six-field message and the encoder context, then throws NullPointerException
 * through throw null, so a wrong argument type shows up first as ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class SixFieldMessageEncoder implements ObjectEncoder {
    public static final SixFieldMessageEncoder INSTANCE;

    static {
        SixFieldMessageEncoder encoder = new SixFieldMessageEncoder();
        INSTANCE = encoder;
        // These registrations run in ascending order, 1 through 6, during class initialization, so
        // they happen once, when the class is first initialized.
        EncoderRegistry.register(EncoderConfigFactory.of(BarcodeEventMessage.class, new EncoderConfigCommon(1, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.of(BarcodeEventMessage.class, new EncoderConfigCommon(2, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.of(BarcodeEventMessage.class, new EncoderConfigCommon(3, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.of(BarcodeEventMessage.class, new EncoderConfigCommon(4, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.of(BarcodeEventMessage.class, new EncoderConfigCommon(5, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.of(BarcodeEventMessage.class, new EncoderConfigCommon(6, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object encodable, Object objectEncoderContext) throws IOException {
        SixFieldMessage message = (SixFieldMessage) encodable;
        ObjectEncoderContext encoder = (ObjectEncoderContext) objectEncoderContext;
        // this message type has no encoding; any attempt fails
        throw null;
    }
}
