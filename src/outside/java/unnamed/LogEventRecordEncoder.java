package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

/**
 * Encoder singleton for LogEventRecord. Loading the class registers five configs for
 * BarcodeEvent2, each a CodeScannerFieldEncoder with zzag.DEFAULT and field numbers 1 through 5.
 */
public final class LogEventRecordEncoder implements ObjectEncoder {
    public static final LogEventRecordEncoder INSTANCE = new LogEventRecordEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LogEventRecord record = (LogEventRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // The static block runs after INSTANCE is assigned. It adds the five configs once per
        // class load, in field-number order from 1 to 5.
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(1, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(2, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(3, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(4, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(5, zzag.DEFAULT)));
    }
}
