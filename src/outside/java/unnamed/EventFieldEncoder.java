/*
 * Offers one shared encoder for encoded events. Loading the class runs a registry step that
 * registers three encoder configurations for BarcodeEventMessage, numbered 1, 2 and 3, each with
 * the zzah.DEFAULT setting.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class EventFieldEncoder implements EventEncoder {
    public static final EventFieldEncoder INSTANCE = new EventFieldEncoder();

    static {
        // Runs once, during class initialization, so the registrations are in place before outside
        // code can reach INSTANCE.
        EventRegistryHelper.init();
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        EncodedEvent event = (EncodedEvent) o;
        EncoderContext context = (EncoderContext) o1;
        throw null;
    }

    private static final class EventRegistryHelper {
        static void init() {
            EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class,
                    new EncoderConfigCommon(1, zzah.DEFAULT)));
            EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class,
                    new EncoderConfigCommon(2, zzah.DEFAULT)));
            EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class,
                    new EncoderConfigCommon(3, zzah.DEFAULT)));
        }
    }
}
