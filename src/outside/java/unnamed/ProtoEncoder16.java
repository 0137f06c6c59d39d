/*
 * Singleton ObjectEncoder whose static initializer builds two protobuf field descriptors and
 * discards them. encode casts its arguments to BarcodeEvent and ObjectEncoderContext, so other
 * types throw a ClassCastException, and then throws null, which raises a NullPointerException.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class ProtoEncoder16 implements ObjectEncoder {
    public static final ProtoEncoder16 INSTANCE = new ProtoEncoder16();

    // field descriptors for tags 1 and 2
    static {
        FieldDescriptors.create(PropertyMaps.of(ProtobufTag.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        FieldDescriptors.create(PropertyMaps.of(ProtobufTag.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object ctxObj) throws IOException {
        BarcodeEvent event = (BarcodeEvent) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) ctxObj;
        throw null;
    }
}
