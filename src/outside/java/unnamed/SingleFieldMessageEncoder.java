/*
 * Singleton encoder whose class initialization registers one encoder config for
 * BarcodeEventMessage, with field number 1 and the default zzah value. encode casts its two
 * arguments and then throws NullPointerException through throw null, so a wrong argument type
 * shows up first as ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class SingleFieldMessageEncoder implements ObjectEncoder {
    public static final SingleFieldMessageEncoder INSTANCE = new SingleFieldMessageEncoder();

    static {
        EncoderRegistry.register(EncoderConfigFactory.of(BarcodeEventMessage.class, new EncoderConfigCommon(1, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object encodable, Object objectEncoderContext) throws IOException {
        SingleFieldMessage message = (SingleFieldMessage) encodable;
        ObjectEncoderContext encoder = (ObjectEncoderContext) objectEncoderContext;
        // this message type has no encoding; any attempt fails
        throw null;
    }
}
