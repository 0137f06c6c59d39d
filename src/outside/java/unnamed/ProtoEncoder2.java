/*
 * A shared encoder whose static initializer builds field descriptors for tags 1 and 2 of
 * BarcodeOptions, each bound with the same default value. Its encode casts its inputs to a holder
 * and an encoder context.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class ProtoEncoder2 implements ValueEncoder {
    public static final ProtoEncoder2 INSTANCE = new ProtoEncoder2();

    static {
        FieldDescriptors.build(EncoderBinding.of(BarcodeOptions.class, new KResponseHolder(1, zzfd.DEFAULT)));
        FieldDescriptors.build(EncoderBinding.of(BarcodeOptions.class, new KResponseHolder(2, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException if the arguments are of other types.
        EmptyHolder7 holder = (EmptyHolder7) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }
}
