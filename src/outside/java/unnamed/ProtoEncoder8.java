/*
 * Encoder whose class initializer registers two field descriptors, tagged 1 and 2, through
 * FieldDescriptors.register.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class ProtoEncoder8 implements ValueEncoder {
    public static final ProtoEncoder8 INSTANCE = new ProtoEncoder8();

    static {
        Class<ProtoField> fieldType = ProtoField.class;
        zzfd encoding = zzfd.DEFAULT;
        // The annotation map pairs the ProtoField type with a ProtoFieldImpl holding tag 1 and the
        // default encoding; the second registration differs only in its tag.
        FieldDescriptors.register(AnnotationMaps.withProperty(fieldType, new ProtoFieldImpl(1, encoding)));
        Class<ProtoField> secondFieldType = ProtoField.class;
        zzfd secondEncoding = zzfd.DEFAULT;
        FieldDescriptors.register(AnnotationMaps.withProperty(secondFieldType, new ProtoFieldImpl(2, secondEncoding)));
    }

    @Override
    public final void encode(Object value, Object contextArg) throws IOException {
        EncodedRecord record = (EncodedRecord) value;
        EncoderContext context = (EncoderContext) contextArg;
        throw null;
    }
}
