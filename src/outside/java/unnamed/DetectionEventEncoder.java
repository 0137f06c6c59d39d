/*
 * Provides one shared encoder instance. When the class initializes, it registers six entries for
 * BarcodeEventMessage: each is built by PropertyMaps.of from the message class and a ProtobufTag
 * with tag 1 to 6 and zzah.DEFAULT, then passed to EncoderRegistry.add.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class DetectionEventEncoder implements ObjectEncoder {
    /**
     * Static initializers run in textual order, so this instance exists before the block below
     * runs; first use of INSTANCE triggers all six registrations.
     */
    public static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();

    // Field properties for tags 1 to 6.
    static {
        // The six steps differ only in the tag number and each uses fresh locals, so adding a tag
        // means repeating one three-line step with the next number.
        Class<BarcodeEventMessage> messageClass1 = BarcodeEventMessage.class;
        zzah encoding1 = zzah.DEFAULT;
        EncoderRegistry.add(PropertyMaps.of(messageClass1, new ProtobufTag(1, encoding1)));
        Class<BarcodeEventMessage> messageClass2 = BarcodeEventMessage.class;
        zzah encoding2 = zzah.DEFAULT;
        EncoderRegistry.add(PropertyMaps.of(messageClass2, new ProtobufTag(2, encoding2)));
        Class<BarcodeEventMessage> messageClass3 = BarcodeEventMessage.class;
        zzah encoding3 = zzah.DEFAULT;
        EncoderRegistry.add(PropertyMaps.of(messageClass3, new ProtobufTag(3, encoding3)));
        Class<BarcodeEventMessage> messageClass4 = BarcodeEventMessage.class;
        zzah encoding4 = zzah.DEFAULT;
        EncoderRegistry.add(PropertyMaps.of(messageClass4, new ProtobufTag(4, encoding4)));
        Class<BarcodeEventMessage> messageClass5 = BarcodeEventMessage.class;
        zzah encoding5 = zzah.DEFAULT;
        EncoderRegistry.add(PropertyMaps.of(messageClass5, new ProtobufTag(5, encoding5)));
        Class<BarcodeEventMessage> messageClass6 = BarcodeEventMessage.class;
        zzah encoding6 = zzah.DEFAULT;
        EncoderRegistry.add(PropertyMaps.of(messageClass6, new ProtobufTag(6, encoding6)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        DetectionEventValue detectionEventValue = (DetectionEventValue) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
