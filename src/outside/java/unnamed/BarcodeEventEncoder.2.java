/*
 * A shared, stateless encoder whose encode casts its inputs to a vision event record and an
 * encoder context. Its static initializer configures the BarcodeEventMessage type with tags 1, 2
 * and 3. Each tag is paired with the same default value, and field descriptors are built from
 * those configurations.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BarcodeEventEncoder implements ValueEncoder {
    /**
     * Single shared instance, usable anywhere because the class keeps no fields.
     */
    public static final BarcodeEventEncoder INSTANCE = new BarcodeEventEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException if the arguments are of other types.
        VisionEventRecord record = (VisionEventRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        // Configuration runs once, when the class is first loaded, before INSTANCE can be used.
        EncoderConfigFactory.configure(BarcodeEventMessage.class, new InvalidParamException(1, zzah.DEFAULT));
        FieldDescriptors.build(EncoderConfigFactory.configure(BarcodeEventMessage.class, new InvalidParamException(1, zzah.DEFAULT)));
        FieldDescriptors.build(EncoderConfigFactory.configure(BarcodeEventMessage.class, new InvalidParamException(2, zzah.DEFAULT)));
        FieldDescriptors.build(EncoderConfigFactory.configure(BarcodeEventMessage.class, new InvalidParamException(3, zzah.DEFAULT)));
    }
}
