/*
 * Encoder singleton. When the class is loaded, it registers six field encoder configurations for
 * BarcodeEventMessage, numbered 1 to 6, each with default settings.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class VisionCommonEncoder3 implements ObjectEncoder {
    /**
     * Created before the static block runs, because static initializers execute in textual order.
     * Class initialization completes before other classes can read INSTANCE, so all six
     * registrations are in place by then.
     */
    public static final VisionCommonEncoder3 INSTANCE = new VisionCommonEncoder3();

    static {
        // Each registration builds a fresh config object for the same message class, differing
        // only in its number.
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(1, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(2, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(3, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(4, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(5, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(6, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast first, so arguments of the wrong type fail with
        // ClassCastException.
        VisionEvent event = (VisionEvent) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
