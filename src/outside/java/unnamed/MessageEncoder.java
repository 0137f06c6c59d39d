/*
 * An object encoder whose static initializer registers a binding in EncoderRegistry for
 * BarcodeOptions, carrying the values 1 and zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class MessageEncoder implements ObjectEncoder {
    /**
     * The shared instance. Loading the class runs the registration below once.
     */
    public static final MessageEncoder INSTANCE = new MessageEncoder();

    static {
        Class<BarcodeOptions> optionsClass = BarcodeOptions.class;
        zzfd zzfdVar = zzfd.DEFAULT;
        EncoderRegistry.register(EncoderBinding.of(optionsClass, new ProtobufAnnotation(1, zzfdVar)));
    }

    /**
     * Casts its arguments to BarcodeMessage and ObjectEncoderContext before doing anything else.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        BarcodeMessage barcodeOptions = (BarcodeMessage) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
