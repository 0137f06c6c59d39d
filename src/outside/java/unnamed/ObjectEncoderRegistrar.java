/*
 * Singleton encoder whose static initializer registers four ProtobufField configurations, numbered
 * 1 to 4, each with zzah.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class ObjectEncoderRegistrar implements ObjectEncoder {
    public static final ObjectEncoderRegistrar INSTANCE = new ObjectEncoderRegistrar();

    static {
        EncoderRegistry.register(EncoderConfigFactory.create(ProtobufField.class, new EncoderConfigCommon(1, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.create(ProtobufField.class, new EncoderConfigCommon(2, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.create(ProtobufField.class, new EncoderConfigCommon(3, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.create(ProtobufField.class, new EncoderConfigCommon(4, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedEvent event = (EncodedEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
