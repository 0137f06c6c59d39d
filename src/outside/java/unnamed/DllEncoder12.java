/*
 * Singleton ValueEncoder. When the class loads, it builds descriptors for proto fields 1 and 2,
 * each with zzah.DEFAULT encoding.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class DllEncoder12 implements ValueEncoder {
    public static final DllEncoder12 INSTANCE = new DllEncoder12();

    static {
        Class<ProtoField> annotationType = ProtoField.class;
        zzah encoding = zzah.DEFAULT;
        DescriptorBuilders.build(DescriptorProperties.withProperty(annotationType, new ProtoFieldImpl(1, encoding)));
        Class<ProtoField> annotationType2 = ProtoField.class;
        zzah encoding2 = zzah.DEFAULT;
        DescriptorBuilders.build(DescriptorProperties.withProperty(annotationType2, new ProtoFieldImpl(2, encoding2)));
    }

    @Override
    public final void encode(Object obj, Object encoderContext) throws IOException {
        EncodedMessage message = (EncodedMessage) obj;
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }
}
