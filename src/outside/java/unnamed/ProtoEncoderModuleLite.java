/*
 * Lighter event-encoder singleton whose static initializer creates the instance and then registers
 * seven BarcodeScanEvent field descriptors, numbered 1 to 7, with EncoderRegistry.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class ProtoEncoderModuleLite implements EventEncoder
{
    public static final ProtoEncoderModuleLite instance;
    
    static {
        instance = new ProtoEncoderModuleLite();
        // Each descriptor pairs the event class with a ProtoField of a distinct number and
        // zzfd.DEFAULT.
        EncoderRegistry.register(ProtoDescriptor.of(BarcodeScanEvent.class, new ProtoField(1, zzfd.DEFAULT)));
        EncoderRegistry.register(ProtoDescriptor.of(BarcodeScanEvent.class, new ProtoField(2, zzfd.DEFAULT)));
        EncoderRegistry.register(ProtoDescriptor.of(BarcodeScanEvent.class, new ProtoField(3, zzfd.DEFAULT)));
        EncoderRegistry.register(ProtoDescriptor.of(BarcodeScanEvent.class, new ProtoField(4, zzfd.DEFAULT)));
        EncoderRegistry.register(ProtoDescriptor.of(BarcodeScanEvent.class, new ProtoField(5, zzfd.DEFAULT)));
        EncoderRegistry.register(ProtoDescriptor.of(BarcodeScanEvent.class, new ProtoField(6, zzfd.DEFAULT)));
        EncoderRegistry.register(ProtoDescriptor.of(BarcodeScanEvent.class, new ProtoField(7, zzfd.DEFAULT)));
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // The arguments must be an EncodedEventLite and an EncodingContext, or the casts throw.
        final EncodedEventLite event = (EncodedEventLite)o;
        final EncodingContext context = (EncodingContext)o2;
        throw null;
    }
}
