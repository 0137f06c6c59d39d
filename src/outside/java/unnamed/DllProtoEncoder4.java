/*
 * Encoder tied to BarcodeEventMessage, exposed through one static instance. Loading the class
 * registers seven encoder configurations for that message class in EncoderRegistry, each built
 * from a ProtobufTag with the zzah default; class initialization runs this once.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class DllProtoEncoder4 implements ValueEncoder {
    /**
     * Created during class initialization, before the registration block below runs, since static
     * initializers run in textual order.
     */
    public static final DllProtoEncoder4 INSTANCE = new DllProtoEncoder4();

    // Registers the field tags 1 to 7 of the message class
    static {
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new ProtobufTag(1, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new ProtobufTag(2, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new ProtobufTag(3, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new ProtobufTag(4, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new ProtobufTag(5, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new ProtobufTag(6, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new ProtobufTag(7, zzah.DEFAULT)));
    }

    /**
     * Casts both arguments first, so wrong types fail with ClassCastException; every call then
     * ends by throwing, so encode never returns normally.
     */
    @Override
    public final void encode(Object value, Object target) throws IOException {
        EncodedPayload payload = (EncodedPayload) value;
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
