/*
 * Object encoder for vision barcode log records, shared as one static instance. Its static block
 * runs once at class load and builds five field descriptor annotation maps, numbered 1 to 5, each
 * with the default zzfd value.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class VisionBarcodeEncoderRegistrar implements ObjectEncoder {
    public static final VisionBarcodeEncoderRegistrar INSTANCE = new VisionBarcodeEncoderRegistrar();

    static {
        // Each statement wraps a VisionProtobufImpl with one number in a singleton map keyed by
        // the VisionProtobuf annotation class, then passes the map to
        // FieldDescriptorMaps.unmodifiable.
        FieldDescriptorMaps.unmodifiable(VisionAnnotationMaps.singleton(VisionProtobuf.class, new VisionProtobufImpl(1, zzfd.DEFAULT)));
        FieldDescriptorMaps.unmodifiable(VisionAnnotationMaps.singleton(VisionProtobuf.class, new VisionProtobufImpl(2, zzfd.DEFAULT)));
        FieldDescriptorMaps.unmodifiable(VisionAnnotationMaps.singleton(VisionProtobuf.class, new VisionProtobufImpl(3, zzfd.DEFAULT)));
        FieldDescriptorMaps.unmodifiable(VisionAnnotationMaps.singleton(VisionProtobuf.class, new VisionProtobufImpl(4, zzfd.DEFAULT)));
        FieldDescriptorMaps.unmodifiable(VisionAnnotationMaps.singleton(VisionProtobuf.class, new VisionProtobufImpl(5, zzfd.DEFAULT)));
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        VisionLogRecord record = (VisionLogRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
