/*
 * Singleton encoder whose class initialization registers two protobuf bindings for BarcodeOptions,
 * with field numbers 1 and 2.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class ProtoEncoder3 implements ObjectEncoder {
    /**
     * INSTANCE and the registrations below are both created during class initialization.
     */
    public static final ProtoEncoder3 INSTANCE = new ProtoEncoder3();

    static {
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        throw null;
    }
}
