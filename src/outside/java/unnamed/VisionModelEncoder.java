/*
 * Encoder singleton for VisionModelInfo whose static block registers three protobuf field
 * annotations, numbered 1, 2 and 3, each with zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class VisionModelEncoder implements ValueEncoder {
    public static final VisionModelEncoder INSTANCE = new VisionModelEncoder();

    static {
        EncoderBinding.register(FieldAnnotations.of(ProtobufField.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        EncoderBinding.register(FieldAnnotations.of(ProtobufField.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
        EncoderBinding.register(FieldAnnotations.of(ProtobufField.class, new ProtobufAnnotation(3, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts run first, so wrong argument types fail with ClassCastException, and matching
        // types then reach throw null, which raises NullPointerException.
        VisionModelInfo modelInfo = (VisionModelInfo) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        // Always throws: this type is not encoded here
        throw null;
    }
}
