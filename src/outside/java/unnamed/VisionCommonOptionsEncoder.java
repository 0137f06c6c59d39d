/*
 * Singleton ValueEncoder for EmptyMarker11 values. Its static initialiser creates INSTANCE and
 * then registers twelve field configurations for BarcodeEventMessage, numbered 1 to 12 in
 * ascending order, each pairing its number with one shared zzah.DEFAULT through
 * EncoderConfigFactory.b and EncoderRegistry.a. All registration happens once, when the class is
 * first initialised, and nothing else in the class adds to it.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class VisionCommonOptionsEncoder implements ValueEncoder {
    public static final VisionCommonOptionsEncoder INSTANCE;

    static {
        VisionCommonOptionsEncoder visionCommonOptionsEncoder = new VisionCommonOptionsEncoder();
        // INSTANCE is assigned before the twelve registrations, so it is already non-null if any
        // registration call reads it during class initialisation.
        INSTANCE = visionCommonOptionsEncoder;
        // Each of the twelve blocks repeats the same steps: take the class, take the next number,
        // wrap the number with DEFAULT, then register the result. Only the number differs from
        // block to block.
        Class<BarcodeEventMessage> type1 = BarcodeEventMessage.class;
        int defaults1 = 1;
        // DEFAULT is read once and shared by all twelve configurations.
        zzah defaults = zzah.DEFAULT;
        EncoderConfigCommon CodeScannerFieldEncoder = new EncoderConfigCommon(defaults1, defaults);
        // EncoderConfigFactory.b combines the class with the configuration before
        // EncoderRegistry.a receives the result, and every block uses the same pairing.
        EncoderRegistry.a(EncoderConfigFactory.b(type1, CodeScannerFieldEncoder));
        Class<BarcodeEventMessage> type2 = BarcodeEventMessage.class;
        int defaults2 = 2;
        EncoderConfigCommon CodeScannerFieldEncoder2 = new EncoderConfigCommon(defaults2, defaults);
        // Registrations follow source order, so reordering these blocks changes the order in which
        // EncoderRegistry.a receives them.
        EncoderRegistry.a(EncoderConfigFactory.b(type2, CodeScannerFieldEncoder2));
        Class<BarcodeEventMessage> type3 = BarcodeEventMessage.class;
        int defaults3 = 3;
        EncoderConfigCommon CodeScannerFieldEncoder3 = new EncoderConfigCommon(defaults3, defaults);
        EncoderRegistry.a(EncoderConfigFactory.b(type3, CodeScannerFieldEncoder3));
        Class<BarcodeEventMessage> type4 = BarcodeEventMessage.class;
        int defaults4 = 4;
        EncoderConfigCommon CodeScannerFieldEncoder4 = new EncoderConfigCommon(defaults4, defaults);
        EncoderRegistry.a(EncoderConfigFactory.b(type4, CodeScannerFieldEncoder4));
        Class<BarcodeEventMessage> type5 = BarcodeEventMessage.class;
        int defaults5 = 5;
        EncoderConfigCommon CodeScannerFieldEncoder5 = new EncoderConfigCommon(defaults5, defaults);
        EncoderRegistry.a(EncoderConfigFactory.b(type5, CodeScannerFieldEncoder5));
        Class<BarcodeEventMessage> type6 = BarcodeEventMessage.class;
        int defaults6 = 6;
        EncoderConfigCommon CodeScannerFieldEncoder6 = new EncoderConfigCommon(defaults6, defaults);
        // The numbers 1 to 12 leave no gaps and none repeats, so each configuration in this class
        // carries a distinct number.
        EncoderRegistry.a(EncoderConfigFactory.b(type6, CodeScannerFieldEncoder6));
        Class<BarcodeEventMessage> type7 = BarcodeEventMessage.class;
        int defaults7 = 7;
        EncoderConfigCommon CodeScannerFieldEncoder7 = new EncoderConfigCommon(defaults7, defaults);
        EncoderRegistry.a(EncoderConfigFactory.b(type7, CodeScannerFieldEncoder7));
        Class<BarcodeEventMessage> type8 = BarcodeEventMessage.class;
        int defaults8 = 8;
        EncoderConfigCommon CodeScannerFieldEncoder8 = new EncoderConfigCommon(defaults8, defaults);
        EncoderRegistry.a(EncoderConfigFactory.b(type8, CodeScannerFieldEncoder8));
        Class<BarcodeEventMessage> type9 = BarcodeEventMessage.class;
        int defaults9 = 9;
        EncoderConfigCommon CodeScannerFieldEncoder9 = new EncoderConfigCommon(defaults9, defaults);
        EncoderRegistry.a(EncoderConfigFactory.b(type9, CodeScannerFieldEncoder9));
        Class<BarcodeEventMessage> type10 = BarcodeEventMessage.class;
        int defaults10 = 10;
        EncoderConfigCommon CodeScannerFieldEncoder10 = new EncoderConfigCommon(defaults10, defaults);
        EncoderRegistry.a(EncoderConfigFactory.b(type10, CodeScannerFieldEncoder10));
        Class<BarcodeEventMessage> type11 = BarcodeEventMessage.class;
        int defaults11 = 11;
        EncoderConfigCommon CodeScannerFieldEncoder11 = new EncoderConfigCommon(defaults11, defaults);
        EncoderRegistry.a(EncoderConfigFactory.b(type11, CodeScannerFieldEncoder11));
        Class<BarcodeEventMessage> type12 = BarcodeEventMessage.class;
        int defaults12 = 12;
        EncoderConfigCommon CodeScannerFieldEncoder12 = new EncoderConfigCommon(defaults12, defaults);
        // This is the twelfth and last registration; after it the static initialiser ends.
        EncoderRegistry.a(EncoderConfigFactory.b(type12, CodeScannerFieldEncoder12));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        EmptyMarker11 marker11 = (EmptyMarker11) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
