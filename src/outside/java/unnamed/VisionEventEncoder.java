/*
 * Singleton object encoder whose static initializer, which runs once at class load, registers one
 * field encoder for BarcodeEventMessage in EncoderRegistry, with tag 1 and the default encoding.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class VisionEventEncoder implements ObjectEncoder {
    public static final VisionEventEncoder INSTANCE = new VisionEventEncoder();


    static {
        zzah encoding = zzah.DEFAULT;
        // Registration goes through EncoderConfigFactory and EncoderConfigCommon, and only a
        // single tag is registered.
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(1, encoding)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        VisionCommonEvent event = (VisionCommonEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
