/*
 * Holds one shared encoder whose static initializer builds field descriptors for tags 1 and 2 of
 * BarcodeProtoTag, both with the DEFAULT encoding.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class BarcodeProtoEncoder implements ValueEncoder {
    public static final BarcodeProtoEncoder INSTANCE = new BarcodeProtoEncoder();

    static {
        Class<BarcodeProtoTag> tagClass = BarcodeProtoTag.class;
        zzfd encoding1 = zzfd.DEFAULT;
        // Runs once at class load, right after INSTANCE is created, since static initializers run
        // in textual order.
        FieldDescriptors.create(BarcodePropertyMaps.singleton(tagClass, new BarcodeProtoTagImpl(1, encoding1)));
        Class<BarcodeProtoTag> tagClass1 = BarcodeProtoTag.class;
        zzfd encoding2 = zzfd.DEFAULT;
        FieldDescriptors.create(BarcodePropertyMaps.singleton(tagClass1, new BarcodeProtoTagImpl(2, encoding2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Other argument types fail here with ClassCastException.
        BarcodeEvent event = (BarcodeEvent) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
