/*
 * Singleton message encoder for BarcodeMessage. Its static initializer registers eleven
 * BarcodeOptions field bindings, tagged 1 through 11, each with zzfd.DEFAULT. The registrations
 * run once, when the class is first initialized, for example when INSTANCE is first accessed.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class ProtoEncoderConfig8 implements MessageEncoder {
    public static final ProtoEncoderConfig8 INSTANCE = new ProtoEncoderConfig8();

    static {
        // Each call binds BarcodeOptions to a different field tag. The tags run consecutively from
        // 1 to 11 with no gaps or repeats, so adding a field means registering the next tag.
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(3, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(4, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(5, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(6, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(7, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(8, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(9, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(10, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(11, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        BarcodeMessage message = (BarcodeMessage) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
