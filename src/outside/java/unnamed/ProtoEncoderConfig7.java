/*
 * Singleton value encoder whose static initializer builds one field descriptor for VisionEvent,
 * tagged 1 with the DEFAULT encoding.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class ProtoEncoderConfig7 implements ValueEncoder {
    public static final ProtoEncoderConfig7 instance = new ProtoEncoderConfig7();

    static {
        Class<VisionEvent> eventClass = VisionEvent.class;
        zzah defaultEncoding = zzah.DEFAULT;
        FieldDescriptorFactory.create(VisionDescriptorEncoder.of(eventClass, new VisionFieldTag(1, defaultEncoding)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Expects an EmptyMarker4 value and a ValueEncoderContext; arguments of other types fail
        // the casts.
        EmptyMarker4 emptyMarker4 = (EmptyMarker4) obj;
        ValueEncoderContext encoderContext = (ValueEncoderContext) obj2;
        throw null;
    }
}
