/*
 * Shared encoder whose static initializer builds field descriptors for tags 1 to 4 of
 * ScannerProtoTag, each with the DEFAULT encoding; encode casts its arguments to a scanner event
 * and encoder context.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class ScannerProtoEncoder implements ValueEncoder {
    public static final ScannerProtoEncoder INSTANCE = new ScannerProtoEncoder();

    static {
        Class<ScannerProtoTag> tagClass = ScannerProtoTag.class;
        zzag encoding1 = zzag.DEFAULT;
        // The four blocks differ only in the tag number; each runs once at class load, after
        // INSTANCE is assigned, since static initializers run in textual order.
        FieldDescriptors.create(ScannerPropertyMaps.singleton(tagClass, new ScannerProtoTagImpl(1, encoding1)));
        Class<ScannerProtoTag> tagClass1 = ScannerProtoTag.class;
        zzag encoding2 = zzag.DEFAULT;
        FieldDescriptors.create(ScannerPropertyMaps.singleton(tagClass1, new ScannerProtoTagImpl(2, encoding2)));
        Class<ScannerProtoTag> tagClass2 = ScannerProtoTag.class;
        zzag encoding3 = zzag.DEFAULT;
        FieldDescriptors.create(ScannerPropertyMaps.singleton(tagClass2, new ScannerProtoTagImpl(3, encoding3)));
        Class<ScannerProtoTag> tagClass3 = ScannerProtoTag.class;
        zzag encoding4 = zzag.DEFAULT;
        FieldDescriptors.create(ScannerPropertyMaps.singleton(tagClass3, new ScannerProtoTagImpl(4, encoding4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Other argument types fail here with ClassCastException.
        ScannerEvent event = (ScannerEvent) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
