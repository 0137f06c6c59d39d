/*
 * Provides a singleton ObjectEncoder. Its static initializer, run once when the class loads,
 * registers three configs for BarcodeEventMessage through EncoderConfigFactory, numbered 1, 2 and
 * 3 and all using zzah.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class ProtoEncoderConfig5 implements ObjectEncoder {
    public static final ProtoEncoderConfig5 INSTANCE = new ProtoEncoderConfig5();

    static {
        // INSTANCE is assigned before this block runs, because static initializers execute in
        // textual order.
        Class<BarcodeEventMessage> eventClass = BarcodeEventMessage.class;
        zzah encoding = zzah.DEFAULT;
        EncoderRegistry.register(EncoderConfigFactory.create(eventClass, new EncoderConfigCommon(1, encoding)));
        Class<BarcodeEventMessage> eventClass2 = BarcodeEventMessage.class;
        zzah encoding2 = zzah.DEFAULT;
        EncoderRegistry.register(EncoderConfigFactory.create(eventClass2, new EncoderConfigCommon(2, encoding2)));
        Class<BarcodeEventMessage> eventClass3 = BarcodeEventMessage.class;
        zzah encoding3 = zzah.DEFAULT;
        EncoderRegistry.register(EncoderConfigFactory.create(eventClass3, new EncoderConfigCommon(3, encoding3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodableEvent event = (EncodableEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
