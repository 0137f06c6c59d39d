/*
 * Singleton object encoder for a barcode protobuf message. Loading the class creates the instance
 * and then registers four field bindings for the options type, with protobuf tags 1 through 4 and
 * the same default setting on each.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class BarcodeProtoEncoder3 implements ObjectEncoder {

    public static final BarcodeProtoEncoder3 INSTANCE;

    static {
        INSTANCE = new BarcodeProtoEncoder3();
        // Each registration runs once, during class initialization, after INSTANCE has been
        // assigned.
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(3, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(4, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        BarcodeProtoMessage message = (BarcodeProtoMessage) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
