/*
 * Singleton ObjectEncoder whose class initializer registers three EncoderBinding entries for
 * BarcodeOptions with EncoderRegistry. Each entry wraps a ProtoEncoder3 built from zzfd.DEFAULT
 * and one of the numbers 1, 2 and 3. The registration runs once, when the class is first
 * initialized, such as on first access to INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class ProtoEncoder15 implements ObjectEncoder {
    public static final ProtoEncoder15 INSTANCE = new ProtoEncoder15();

    static {
        ProtoEncoder3 protobufAnnotation = new ProtoEncoder3(1, zzfd.DEFAULT);
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, protobufAnnotation));
        ProtoEncoder3 protobufAnnotation2 = new ProtoEncoder3(2, zzfd.DEFAULT);
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, protobufAnnotation2));
        ProtoEncoder3 protobufAnnotation3 = new ProtoEncoder3(3, zzfd.DEFAULT);
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, protobufAnnotation3));
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        EmptyHolder9 emptyHolder9 = (EmptyHolder9) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
