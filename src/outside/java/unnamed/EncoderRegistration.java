/*
 * Encoder singleton whose static initializer registers three property maps for BarcodeOptions at
 * class load, tagged with protobuf field numbers 1, 2 and 3 and the DEFAULT encoding. Each
 * registration builds its own ProtobufAnnotation, so the three tags remain separate entries.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class EncoderRegistration implements ObjectEncoder {
    public static final EncoderRegistration instance = new EncoderRegistration();

    static {
        Class<BarcodeOptions> cls = BarcodeOptions.class;
        zzfd encoding = zzfd.DEFAULT;
        FieldRegistry.register(PropertyMaps.of(cls, new ProtobufAnnotation(1, encoding)));
        Class<BarcodeOptions> cls2 = BarcodeOptions.class;
        zzfd encoding2 = zzfd.DEFAULT;
        FieldRegistry.register(PropertyMaps.of(cls2, new ProtobufAnnotation(2, encoding2)));
        Class<BarcodeOptions> cls3 = BarcodeOptions.class;
        zzfd encoding3 = zzfd.DEFAULT;
        FieldRegistry.register(PropertyMaps.of(cls3, new ProtobufAnnotation(3, encoding3)));
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        EncodedMessage model = (EncodedMessage) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
