/*
 * An Encoder singleton for EventMessage values. Its static block registers four EncoderBinding
 * entries for BarcodeOptions, whose ProtobufAnnotation tags run from 1 to 4 with zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EventEncoder implements Encoder {
    /**
     * Static initializers run in textual order, so this instance exists before the registrations
     * below.
     */
    public static final EventEncoder instance = new EventEncoder();

    static {
        // These calls run once, when the class is initialized. They differ only in the tag passed
        // to ProtobufAnnotation.
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(3, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(4, zzfd.DEFAULT)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object value, Object context) throws IOException {
        // The value must be an EventMessage and the context an ObjectEncoderContext. Any other
        // type fails with ClassCastException.
        EventMessage message = (EventMessage) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
