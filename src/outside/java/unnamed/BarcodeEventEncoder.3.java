/*
 * Singleton encoder for scanner log events. Its static block creates a field descriptor for
 * BarcodeEvent2, tagged 1 with the default encoding. Its encode method casts both arguments and
 * then throws.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BarcodeEventEncoder implements EventEncoder {
    public static final BarcodeEventEncoder INSTANCE = new BarcodeEventEncoder();

    static {
        Class<BarcodeEvent2> eventType = BarcodeEvent2.class;
        zzag encoding = zzag.DEFAULT;
        // The created descriptor is not kept in any field.
        FieldDescriptorFactory.create(FieldPropertyMap.of(eventType, new FieldTag(1, encoding)));
    }

    @Override
    public final void encode(Object value, Object object) throws IOException {
        // The casts run first, so wrong argument types fail with ClassCastException rather than
        // with the throw below.
        ScannerLogEvent event = (ScannerLogEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) object;
        // This type provides no encoding and always fails.
        throw null;
    }
}
