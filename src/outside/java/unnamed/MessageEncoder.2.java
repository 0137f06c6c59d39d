/*
 * Firebase ObjectEncoder singleton declared for EncodableMessage values. Loading the class creates
 * INSTANCE and registers four field encoders for BarcodeEvent2 in EncoderRegistry.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class MessageEncoder implements ObjectEncoder {
    public static final MessageEncoder INSTANCE;

    static {
        // INSTANCE and the registrations share one static initializer, so registration runs once
        // per class load, before INSTANCE can be read.
        MessageEncoder messageEncoder = new MessageEncoder();
        INSTANCE = messageEncoder;
        zzag encoding = zzag.DEFAULT;
        // Each registration pairs BarcodeEvent2 with a field encoder numbered 1 to 4, in that
        // order, and every one uses zzag.DEFAULT.
        EncoderRegistry.register(EncoderConfig.create(BarcodeEvent2.class, new CodeScannerFieldEncoder(1, encoding)));
        EncoderRegistry.register(EncoderConfig.create(BarcodeEvent2.class, new CodeScannerFieldEncoder(2, encoding)));
        EncoderRegistry.register(EncoderConfig.create(BarcodeEvent2.class, new CodeScannerFieldEncoder(3, encoding)));
        EncoderRegistry.register(EncoderConfig.create(BarcodeEvent2.class, new CodeScannerFieldEncoder(4, encoding)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        EncodableMessage encodableMessage = (EncodableMessage) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
