/*
 * Encoder singleton for VisionEventPayload objects. Class setup registers one field descriptor for
 * BarcodeEventMessage, number 1 with zzah.DEFAULT, through CommonEncoderRegistry.register and then
 * FieldDescriptorFactory.create.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class ScanCodeEncoder implements MessageEncoder {
    public static final ScanCodeEncoder ENCODER = new ScanCodeEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        VisionEventPayload payload = (VisionEventPayload) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        zzah defaultProperty = zzah.DEFAULT;
        FieldDescriptorFactory.create(CommonEncoderRegistry.register(BarcodeEventMessage.class, new EncoderConfigCommon(1, defaultProperty)));
    }
}
