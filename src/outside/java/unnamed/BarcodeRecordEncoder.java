/*
 * Firebase object encoder for barcode records, exposed as a shared singleton. Its static
 * initialiser registers one field descriptor in the shared registry, with field number 1 and the
 * DEFAULT encoding.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class BarcodeRecordEncoder implements ObjectEncoder {
    /**
     * The only instance. Class initialisation creates it and then runs the registration below.
     */
    public static final BarcodeRecordEncoder instance = new BarcodeRecordEncoder();

    static {
        Class<BarcodeFieldTag> tagType = BarcodeFieldTag.class;
        zzfd intEncoding = zzfd.DEFAULT;
        FieldDescriptorRegistry.register(BarcodeFieldTags.of(tagType, new BarcodeFieldTagImpl(1, intEncoding)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        BarcodeRecord record = (BarcodeRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
