/*
 * Holds a shared encoder instance for BarcodeScanEvent. The static block runs once when the class
 * loads and registers five descriptors for that class, with field numbers 1 through 5, each using
 * zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class ProtoFieldEncoder implements ObjectEncoder {
    public static final ProtoFieldEncoder INSTANCE = new ProtoFieldEncoder();

    static {
        // Static initialization runs top to bottom, so INSTANCE exists before these registrations.
        // Class initialization completes both before outside code can read INSTANCE.
        Class<BarcodeScanEvent> cls = BarcodeScanEvent.class;
        EncoderRegistry.register(ProtoDescriptor.of(cls, new ProtoField(1, zzfd.DEFAULT)));
        EncoderRegistry.register(ProtoDescriptor.of(cls, new ProtoField(2, zzfd.DEFAULT)));
        EncoderRegistry.register(ProtoDescriptor.of(cls, new ProtoField(3, zzfd.DEFAULT)));
        EncoderRegistry.register(ProtoDescriptor.of(cls, new ProtoField(4, zzfd.DEFAULT)));
        EncoderRegistry.register(ProtoDescriptor.of(cls, new ProtoField(5, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        NoOpHolder5 noOpHolder5 = (NoOpHolder5) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
