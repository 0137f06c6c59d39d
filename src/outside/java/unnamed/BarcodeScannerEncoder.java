/*
 * Encoder singleton for barcode events. Its static block runs once when the class initializes. It
 * registers ten field encoders with EncoderRegistry, numbered 1 through 10 in order, each built
 * under FieldTag.class with zzag.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class BarcodeScannerEncoder implements ValueEncoder {
    /**
     * Shared instance. Creating it is part of class initialization, so the registrations below
     * happen before any code can use INSTANCE.
     */
    public static final BarcodeScannerEncoder INSTANCE = new BarcodeScannerEncoder();

    static {
        // Each registration differs only in its field number, so adding a field means adding one
        // more line with the next number.
        EncoderRegistry.register(EncoderConfigBuilder.of(FieldTag.class, new CodeScannerFieldEncoder(1, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(FieldTag.class, new CodeScannerFieldEncoder(2, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(FieldTag.class, new CodeScannerFieldEncoder(3, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(FieldTag.class, new CodeScannerFieldEncoder(4, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(FieldTag.class, new CodeScannerFieldEncoder(5, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(FieldTag.class, new CodeScannerFieldEncoder(6, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(FieldTag.class, new CodeScannerFieldEncoder(7, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(FieldTag.class, new CodeScannerFieldEncoder(8, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(FieldTag.class, new CodeScannerFieldEncoder(9, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.of(FieldTag.class, new CodeScannerFieldEncoder(10, zzag.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        BarcodeEvent2 barcodeEvent = (BarcodeEvent2) obj;
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
