/*
 * Event encoder singleton. When the class loads, it registers two encoder configurations for
 * BarcodeEventMessage, numbered 1 and 2, with zzah.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class MlKitDllEncoderSmall implements EventEncoder {
    static {
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(1, zzah.DEFAULT)));
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(2, zzah.DEFAULT)));
    }

    /**
     * Created after the static registrations, which come first in source order and run once per
     * class load.
     */
    public static final MlKitDllEncoderSmall instance = new MlKitDllEncoderSmall();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ModelEventMessage message = (ModelEventMessage) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
