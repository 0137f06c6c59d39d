/*
 * An ObjectEncoder kept as a single shared instance. Its static initializer registers protobuf
 * field bindings for BarcodeOptions, and encode receives an EncodedBarcodeOptions together with an
 * ObjectEncoderContext.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class ProtoEncoderConfig implements ObjectEncoder {
    /**
     * Touching INSTANCE initializes the class, so the registrations below run once, before the
     * instance is first used.
     */
    public static final ProtoEncoderConfig INSTANCE = new ProtoEncoderConfig();

    static {
        // Eleven bindings are made in order, using protobuf tags 1 through 11 with zzfd.DEFAULT on
        // every tag.
        EncoderRegistry.register(EncoderBinding.bind(BarcodeOptions.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.bind(BarcodeOptions.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.bind(BarcodeOptions.class, new ProtobufAnnotation(3, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.bind(BarcodeOptions.class, new ProtobufAnnotation(4, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.bind(BarcodeOptions.class, new ProtobufAnnotation(5, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.bind(BarcodeOptions.class, new ProtobufAnnotation(6, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.bind(BarcodeOptions.class, new ProtobufAnnotation(7, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.bind(BarcodeOptions.class, new ProtobufAnnotation(8, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.bind(BarcodeOptions.class, new ProtobufAnnotation(9, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.bind(BarcodeOptions.class, new ProtobufAnnotation(10, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.bind(BarcodeOptions.class, new ProtobufAnnotation(11, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object context) throws IOException {
        EncodedBarcodeOptions options = (EncodedBarcodeOptions)object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
        throw null;
    }
}
