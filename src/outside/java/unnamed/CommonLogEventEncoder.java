/*
 * Singleton encoder that, when the class is first initialized, registers in EncoderRegistry one
 * BarcodeEventMessage field descriptor with tag 1 and the default annotation setting.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class CommonLogEventEncoder implements MessageEncoder {
    public static final CommonLogEventEncoder INSTANCE = new CommonLogEventEncoder();

    static {
        EncoderRegistry.register(CommonFieldDescriptors.create(BarcodeEventMessage.class, new CommonProtobufAnnotation(1, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        CommonLogEvent event = (CommonLogEvent) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
