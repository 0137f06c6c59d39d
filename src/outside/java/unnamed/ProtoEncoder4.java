/*
 * Declares a singleton ObjectEncoder. Loading the class registers two encoder configs for
 * BarcodeEvent2 in EncoderRegistry, with CodeScannerFieldEncoder numbers 1 and 2, each using
 * zzag.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class ProtoEncoder4 implements ObjectEncoder {
    /**
     * Created before the static block runs, in textual order, so INSTANCE already exists when the
     * registrations happen.
     */
    public static final ProtoEncoder4 INSTANCE =
            new ProtoEncoder4();

    static {
        EncoderRegistry.register(
                EncoderConfigBuilder.build(BarcodeEvent2.class, new CodeScannerFieldEncoder(1,
                        zzag.DEFAULT)));
        EncoderRegistry.register(
                EncoderConfigBuilder.build(BarcodeEvent2.class, new CodeScannerFieldEncoder(2,
                        zzag.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EventData2 event = (EventData2) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
