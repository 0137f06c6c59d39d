/*
 * Singleton encoder for BarcodeOptionsEvent values. Class initialization creates INSTANCE and
 * registers ProtobufField bindings for field numbers 1 and 2, both paired with zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class BarcodeOptionsEncoder4 implements ObjectValueEncoder
{
    public static final BarcodeOptionsEncoder4 INSTANCE;

    static {
        INSTANCE = new BarcodeOptionsEncoder4();
        zzfd zzfdVar = zzfd.DEFAULT;
        EncoderRegistry.register(EncoderBinding.of(ProtobufField.class, new ProtobufAnnotation((int)1, zzfdVar)));
        zzfd zzfdVar2 = zzfd.DEFAULT;
        EncoderRegistry.register(EncoderBinding.of(ProtobufField.class, new ProtobufAnnotation((int)2, zzfdVar2)));
    }

    @Override
    public final void encode(Object object, Object object1) throws IOException {
        // Both arguments are cast first, so a value that is not a BarcodeOptionsEvent, or a
        // context that is not an ObjectEncoderContext, raises ClassCastException.
        object = (BarcodeOptionsEvent)object;
        object1 = (ObjectEncoderContext)object1;
        throw null;
    }
}
