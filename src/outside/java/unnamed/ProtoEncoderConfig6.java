/*
 * Singleton protobuf encoder for barcode data. Its static block builds field descriptors for
 * protobuf tags 1, 2 and 3, each with the zzfd.DEFAULT setting.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class ProtoEncoderConfig6 implements ProtoEncoder {

    /**
     * The single shared instance; the class holds no state of its own.
     */
    public static final ProtoEncoderConfig6 INSTANCE = new ProtoEncoderConfig6();

    // Field descriptors for the protobuf tags 1 to 3
    static {
        FieldDescriptors.build(PropertyMaps.of(ProtobufTag.class, new ProtobufTagValue(1, zzfd.DEFAULT)));
        FieldDescriptors.build(PropertyMaps.of(ProtobufTag.class, new ProtobufTagValue(2, zzfd.DEFAULT)));
        FieldDescriptors.build(PropertyMaps.of(ProtobufTag.class, new ProtobufTagValue(3, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast first, so an argument of the wrong type fails with a
        // ClassCastException before anything else happens.
        BarcodeData barcodeData = (BarcodeData) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
