/*
 * Singleton ValueEncoder for ML Kit barcode values. Its static initializer builds three field
 * descriptors for BarcodeOptions, tagged 1, 2 and 3, each with zzfd.DEFAULT in its protobuf
 * annotation.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class MlkitEncoderRegistry implements ValueEncoder {
    public static final MlkitEncoderRegistry instance = new MlkitEncoderRegistry();

    static {
        FieldDescriptors.build(FieldAnnotations.of(BarcodeOptions.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));

        FieldDescriptors.build(FieldAnnotations.of(BarcodeOptions.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));

        FieldDescriptors.build(FieldAnnotations.of(BarcodeOptions.class, new ProtobufAnnotation(3, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The arguments are cast to ReservedMarkerThree and ValueEncoderContext first, so
        // arguments of any other type fail with ClassCastException.
        ReservedMarkerThree reservedMarkerThree = (ReservedMarkerThree) value;

        ValueEncoderContext encoderContext = (ValueEncoderContext) context;

        throw null;
    }
}
