/*
 * Field encoder singleton whose static initializer registers three bindings on EncoderRegistry for
 * the BarcodeOptions annotation type. Each binding carries a ProtobufAnnotation with argument 1, 2
 * or 3 and zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class ProtoEncoder13 implements FieldEncoder {
    public static final ProtoEncoder13 INSTANCE = new ProtoEncoder13();

    static {
        // This block runs once, when the class is first initialized, for example on first access
        // to INSTANCE. The registrations therefore happen before any encoder use through this
        // class.
        Class annotationType = BarcodeOptions.class;
        zzfd encoding = zzfd.DEFAULT;
        EncoderRegistry.register(EncoderBinding.create(annotationType, new ProtobufAnnotation(1, encoding)));
        encoding = zzfd.DEFAULT;
        EncoderRegistry.register(EncoderBinding.create(annotationType, new ProtobufAnnotation(2, encoding)));
        encoding = zzfd.DEFAULT;
        EncoderRegistry.register(EncoderBinding.create(annotationType, new ProtobufAnnotation(3, encoding)));
    }

    @Override
    public final void encode(Object object, Object context) throws IOException {
        NoOpHolder value = (NoOpHolder) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
