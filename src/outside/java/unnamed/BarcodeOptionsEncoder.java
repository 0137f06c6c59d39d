/*
 * Exposes a singleton ObjectEncoder. Its class initializer builds two field descriptors through
 * EncoderRegistry, numbered 1 and 2 with zzag.DEFAULT, both keyed to BarcodeEvent. encode casts
 * its arguments to EmptyMarker15 and ObjectEncoderContext, so a value of any other type fails with
 * ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class BarcodeOptionsEncoder implements ObjectEncoder {
    public static final BarcodeOptionsEncoder INSTANCE;

    static {
        // INSTANCE is assigned first in the static block, so it is already set when the registry
        // calls run.
        INSTANCE = new BarcodeOptionsEncoder();
        EncoderRegistry.build(DescriptorBuilder.of(BarcodeEvent.class, new EncodedFieldDescriptor(1, zzag.DEFAULT)));
        EncoderRegistry.build(DescriptorBuilder.of(BarcodeEvent.class, new EncodedFieldDescriptor(2, zzag.DEFAULT)));
    }

    @Override
    public void encode(Object obj, Object objectEncoderContext) throws IOException {
        EmptyMarker15 barcodeOptions = (EmptyMarker15) obj;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
