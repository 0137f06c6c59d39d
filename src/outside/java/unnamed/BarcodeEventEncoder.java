/*
 * Exposes one shared ValueEncoder instance and, during class initialization, registers six
 * ProtobufField bindings in EncoderRegistry. The bindings use tags numbered one to six, each with
 * zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class BarcodeEventEncoder implements ValueEncoder {
    public static final BarcodeEventEncoder instance = new BarcodeEventEncoder();

    static {
        // The static block runs after instance is built, because that field's initializer comes
        // first in text order. Each call adds one binding, so loading the class once registers all
        // six tags.
        EncoderRegistry.register(EncoderBinding.of(ProtobufField.class, new ProtobufTag(1, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(ProtobufField.class, new ProtobufTag(2, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(ProtobufField.class, new ProtobufTag(3, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(ProtobufField.class, new ProtobufTag(4, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(ProtobufField.class, new ProtobufTag(5, zzfd.DEFAULT)));
        EncoderRegistry.register(EncoderBinding.of(ProtobufField.class, new ProtobufTag(6, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments arrive as Object; a value of any other type fails here with
        // ClassCastException.
        EncodedEvent event = (EncodedEvent) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
