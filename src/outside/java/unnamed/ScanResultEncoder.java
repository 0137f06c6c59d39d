/*
 * Singleton encoder whose class initialisation registers with EncoderRegistry a config built from
 * ProtobufTag and a CodeScannerFieldEncoder of 1 and zzag.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class ScanResultEncoder implements ObjectValueEncoder {
    /**
     * Static initializers run in textual order, so INSTANCE exists before the registration below.
     */
    public static final ScanResultEncoder INSTANCE = new ScanResultEncoder();

    static {
        EncoderRegistry.register(EncoderConfigBuilder.of(ProtobufTag.class, new CodeScannerFieldEncoder(1, zzag.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        BarcodeEvent2 event = (BarcodeEvent2)value;
        EncodingContext encodingContext = (EncodingContext)context;
        throw null;
    }
}
