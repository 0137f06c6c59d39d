/*
 * Registers, once when the class is initialized, four field encoders for BarcodeEvent2 with tags 1
 * to 4, each using zzag.DEFAULT. It exposes one shared instance as a MessageEncoder.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class ScannerConfigEncoder2 implements MessageEncoder {
    /**
     * Static initializers run in textual order, so this instance exists before the registrations
     * below run.
     */
    public static final ScannerConfigEncoder2 instance = new ScannerConfigEncoder2();

    static {
        Class<BarcodeEvent2> barcodeClass = BarcodeEvent2.class;
        // Each of the four registrations uses the same class and differs only in the tag number.
        EncoderRegistry.register(
                EncoderConfigBuilder.create(barcodeClass, new CodeScannerFieldEncoder(1, zzag.DEFAULT)));

        Class<BarcodeEvent2> barcodeClass2 = BarcodeEvent2.class;
        EncoderRegistry.register(
                EncoderConfigBuilder.create(barcodeClass2, new CodeScannerFieldEncoder(2, zzag.DEFAULT)));

        Class<BarcodeEvent2> barcodeClass3 = BarcodeEvent2.class;
        EncoderRegistry.register(
                EncoderConfigBuilder.create(barcodeClass3, new CodeScannerFieldEncoder(3, zzag.DEFAULT)));

        Class<BarcodeEvent2> barcodeClass4 = BarcodeEvent2.class;
        EncoderRegistry.register(
                EncoderConfigBuilder.create(barcodeClass4, new CodeScannerFieldEncoder(4, zzag.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        MessageInput messageInput = (MessageInput) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
