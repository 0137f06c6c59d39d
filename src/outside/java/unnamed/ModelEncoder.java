/*
 * An Encoder singleton for ModelInfoMessage values. Its static block registers one BarcodeOptions
 * binding under tag 1.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class ModelEncoder implements Encoder {
    public static final ModelEncoder instance = new ModelEncoder();

    static {
        // Runs once, at class initialization, after instance has been created.
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object value, Object context) throws IOException {
        // A value that is not a ModelInfoMessage fails here with ClassCastException.
        ModelInfoMessage message = (ModelInfoMessage) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
