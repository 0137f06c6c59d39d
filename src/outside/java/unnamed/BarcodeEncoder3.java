/*
 * Shared encoder instance whose static initializer builds field descriptors numbered 1 and 2 for
 * BarcodeOptions.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class BarcodeEncoder3 implements ObjectEncoder {

    /**
     * Static initialisers run in textual order, so this instance exists before the descriptors
     * below are built.
     */
    public static final BarcodeEncoder3 instance = new BarcodeEncoder3();

    static {
        Class<BarcodeOptions> barcodeOptionsClass = BarcodeOptions.class;
        EncoderProperties.wrap(EncoderBinding.create(barcodeOptionsClass, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        Class<BarcodeOptions> barcodeOptionsClass2 = BarcodeOptions.class;
        EncoderProperties.wrap(EncoderBinding.create(barcodeOptionsClass2, new ProtobufAnnotation(2, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // The arguments must be a BarcodeLogEvent and an ObjectEncoderContext, or the casts throw
        // ClassCastException.
        BarcodeLogEvent event = (BarcodeLogEvent) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
        throw null;
    }
}
