/*
 * Singleton ObjectEncoder whose class initializer creates INSTANCE and registers a binding of
 * BarcodeOptions to ProtobufAnnotation(1, zzfd.DEFAULT) with EncoderRegistry, so the registration
 * runs once, when the class first loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class ProtoModelEncoder implements ObjectEncoder {
    public static final ProtoModelEncoder INSTANCE;

    static {
        INSTANCE = new ProtoModelEncoder();
        Class<BarcodeOptions> model = BarcodeOptions.class;
        zzfd priority = zzfd.DEFAULT;
        EncoderRegistry.register(EncoderBinding.bind(model, new ProtobufAnnotation(1, priority)));
    }

    @Override
    public final void encode(Object value, Object content) throws IOException {
        ProtoModel model = (ProtoModel) value;
        ObjectEncoderContext context = (ObjectEncoderContext) content;
        throw null;
    }
}
