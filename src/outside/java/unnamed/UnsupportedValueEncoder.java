/*
 * Singleton encoder that registers six BarcodeOptions field descriptors in EncoderRegistry during
 * class initialization. The descriptors carry tags 1 through 6, each with the default annotation
 * setting. encode is declared for an UnsupportedValue and an EncoderContext.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class UnsupportedValueEncoder implements MessageEncoder {
    public static final UnsupportedValueEncoder INSTANCE = new UnsupportedValueEncoder();

    static {
        // Static initializers run in source order, so this runs after INSTANCE is assigned, with
        // one registration per tag in order. Tags 1 to 5 repeat those registered by
        // BarcodeLogEventEncoder.
        EncoderRegistry.register(BarcodeFieldDescriptors.create(BarcodeOptions.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        EncoderRegistry.register(BarcodeFieldDescriptors.create(BarcodeOptions.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
        EncoderRegistry.register(BarcodeFieldDescriptors.create(BarcodeOptions.class, new ProtobufAnnotation(3, zzfd.DEFAULT)));
        EncoderRegistry.register(BarcodeFieldDescriptors.create(BarcodeOptions.class, new ProtobufAnnotation(4, zzfd.DEFAULT)));
        EncoderRegistry.register(BarcodeFieldDescriptors.create(BarcodeOptions.class, new ProtobufAnnotation(5, zzfd.DEFAULT)));
        EncoderRegistry.register(BarcodeFieldDescriptors.create(BarcodeOptions.class, new ProtobufAnnotation(6, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        UnsupportedValue unsupportedValue = (UnsupportedValue) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
