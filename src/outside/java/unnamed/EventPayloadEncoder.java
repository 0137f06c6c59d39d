/*
 * Provides a shared encoder instance for EventPayload values. Loading the class builds three field
 * descriptors for BarcodeEventMessage, numbered 1 to 3, each using the DEFAULT setting.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class EventPayloadEncoder implements ValueEncoder {
    public static final EventPayloadEncoder INSTANCE = new EventPayloadEncoder();

    static {
        // The built descriptors are not stored, so building them at class load is their only
        // effect.
        EncoderFields.build(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(1, zzah.DEFAULT)));
        EncoderFields.build(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(2, zzah.DEFAULT)));
        EncoderFields.build(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(3, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        EventPayload payload = (EventPayload) value;
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
