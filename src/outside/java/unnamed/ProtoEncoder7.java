/*
 * Singleton object encoder. Its class initializer registers three configurations, each built from
 * the ProtoFieldTag class with ids 1, 2 and 3 and zzah.DEFAULT. Its encode method casts both
 * arguments, then throws NullPointerException before writing anything.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class ProtoEncoder7 implements ObjectValueEncoder {
    public static final ProtoEncoder7 INSTANCE = new ProtoEncoder7();

    static {
        Class<ProtoFieldTag> firstTagClass = ProtoFieldTag.class;
        zzah firstEncoding = zzah.DEFAULT;
        EncoderRegistry.register(EncoderConfigFactory.create(firstTagClass, new EncoderConfigCommon(1, firstEncoding)));
        Class<ProtoFieldTag> secondTagClass = ProtoFieldTag.class;
        zzah secondEncoding = zzah.DEFAULT;
        EncoderRegistry.register(EncoderConfigFactory.create(secondTagClass, new EncoderConfigCommon(2, secondEncoding)));
        Class<ProtoFieldTag> thirdTagClass = ProtoFieldTag.class;
        zzah thirdEncoding = zzah.DEFAULT;
        EncoderRegistry.register(EncoderConfigFactory.create(thirdTagClass, new EncoderConfigCommon(3, thirdEncoding)));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // An argument of the wrong type throws ClassCastException here, before the throw null
        // below is reached.
        EncodableEvent event = (EncodableEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
