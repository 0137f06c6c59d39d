/*
 * Event-encoder singleton for BarcodeScanEvent. Its static initializer creates the instance and
 * then registers fifteen field descriptors, numbered 1 to 15, with EncoderRegistry. All of these
 * descriptors use zzfd.DEFAULT. The registration runs once, when the class loads, and in ascending
 * field-number order, so the instance already exists by the time the registry calls are made.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class ProtoEncoderModule implements EventEncoder
{
    public static final ProtoEncoderModule instance;
    
    static {
        instance = new ProtoEncoderModule();
        // Each call pairs the event class with a ProtoField of a distinct number. Adding a field
        // means adding a line with the next free number.
        EncoderRegistry.register(ProtoDescriptor.of(BarcodeScanEvent.class, new ProtoField(1, zzfd.DEFAULT)));
        EncoderRegistry.register(ProtoDescriptor.of(BarcodeScanEvent.class, new ProtoField(2, zzfd.DEFAULT)));
        EncoderRegistry.register(ProtoDescriptor.of(BarcodeScanEvent.class, new ProtoField(3, zzfd.DEFAULT)));
        EncoderRegistry.register(ProtoDescriptor.of(BarcodeScanEvent.class, new ProtoField(4, zzfd.DEFAULT)));
        EncoderRegistry.register(ProtoDescriptor.of(BarcodeScanEvent.class, new ProtoField(5, zzfd.DEFAULT)));
        EncoderRegistry.register(ProtoDescriptor.of(BarcodeScanEvent.class, new ProtoField(6, zzfd.DEFAULT)));
        EncoderRegistry.register(ProtoDescriptor.of(BarcodeScanEvent.class, new ProtoField(7, zzfd.DEFAULT)));
        EncoderRegistry.register(ProtoDescriptor.of(BarcodeScanEvent.class, new ProtoField(8, zzfd.DEFAULT)));
        EncoderRegistry.register(ProtoDescriptor.of(BarcodeScanEvent.class, new ProtoField(9, zzfd.DEFAULT)));
        EncoderRegistry.register(ProtoDescriptor.of(BarcodeScanEvent.class, new ProtoField(10, zzfd.DEFAULT)));
        EncoderRegistry.register(ProtoDescriptor.of(BarcodeScanEvent.class, new ProtoField(11, zzfd.DEFAULT)));
        EncoderRegistry.register(ProtoDescriptor.of(BarcodeScanEvent.class, new ProtoField(12, zzfd.DEFAULT)));
        EncoderRegistry.register(ProtoDescriptor.of(BarcodeScanEvent.class, new ProtoField(13, zzfd.DEFAULT)));
        EncoderRegistry.register(ProtoDescriptor.of(BarcodeScanEvent.class, new ProtoField(14, zzfd.DEFAULT)));
        EncoderRegistry.register(ProtoDescriptor.of(BarcodeScanEvent.class, new ProtoField(15, zzfd.DEFAULT)));
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // The arguments are cast to EncodedEvent and EncodingContext, so any other types fail with
        // ClassCastException right away.
        final EncodedEvent event = (EncodedEvent)o;
        final EncodingContext context = (EncodingContext)o2;
        throw null;
    }
}
