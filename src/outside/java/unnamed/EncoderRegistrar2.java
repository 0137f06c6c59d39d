/*
 * Singleton ValueEncoder whose class initializer builds five field descriptors, tagged 1 through
 * 5, each with zzfd.DEFAULT encoding through ProtobufTagImpl. The descriptors are created once,
 * when the class loads. encode casts its two arguments to EncodableRecord and EncoderContext.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class EncoderRegistrar2 implements ValueEncoder {
    public static final EncoderRegistrar2 INSTANCE = new EncoderRegistrar2();

    static {
        // Each block pairs the ProtobufTag annotation type with a ProtobufTagImpl carrying the
        // next tag number, wraps the pair in a property map and hands that map to
        // FieldDescriptors.create.
        Class<ProtobufTag> tagClass1 = ProtobufTag.class;
        zzfd encoding1 = zzfd.DEFAULT;
        FieldDescriptors.create(PropertyMaps.of(tagClass1, new ProtobufTagImpl(1, encoding1)));
        Class<ProtobufTag> tagClass2 = ProtobufTag.class;
        zzfd encoding2 = zzfd.DEFAULT;
        FieldDescriptors.create(PropertyMaps.of(tagClass2, new ProtobufTagImpl(2, encoding2)));
        Class<ProtobufTag> tagClass3 = ProtobufTag.class;
        zzfd encoding3 = zzfd.DEFAULT;
        FieldDescriptors.create(PropertyMaps.of(tagClass3, new ProtobufTagImpl(3, encoding3)));
        Class<ProtobufTag> tagClass4 = ProtobufTag.class;
        zzfd encoding4 = zzfd.DEFAULT;
        FieldDescriptors.create(PropertyMaps.of(tagClass4, new ProtobufTagImpl(4, encoding4)));
        Class<ProtobufTag> tagClass5 = ProtobufTag.class;
        zzfd encoding5 = zzfd.DEFAULT;
        FieldDescriptors.create(PropertyMaps.of(tagClass5, new ProtobufTagImpl(5, encoding5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodableRecord record = (EncodableRecord) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
