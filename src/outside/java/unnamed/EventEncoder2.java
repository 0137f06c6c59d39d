/*
 * Singleton value encoder; loading the class registers an EncoderBinding that ties BarcodeOptions
 * to a ProtobufAnnotation built from 1 and zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class EventEncoder2 implements ValueEncoder {
    public static final EventEncoder2 INSTANCE = new EventEncoder2();

    static {
        Class<BarcodeOptions> cls = BarcodeOptions.class;
        zzfd zzfd1 = zzfd.DEFAULT;
        EncoderRegistry.register(EncoderBinding.of(cls, new ProtobufAnnotation(1, zzfd1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments must be a ScanRecord2 and an ObjectEncoderContext; anything else fails these
        // casts with ClassCastException.
        ScanRecord2 record = (ScanRecord2) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
