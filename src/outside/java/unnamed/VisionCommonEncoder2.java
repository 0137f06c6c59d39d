/*
 * Shared encoder instance whose static initializer builds three field descriptors, numbered 1 to
 * 3, for BarcodeEventMessage, each with zzah.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class VisionCommonEncoder2 implements ObjectEncoder {

    public static final VisionCommonEncoder2 instance = new VisionCommonEncoder2();

    static {
        // Static initialisers run in textual order, so instance is assigned before these
        // descriptors are built.
        Class<BarcodeEventMessage> barcodeEventMessageClass = BarcodeEventMessage.class;
        EncoderProperties.wrap(EncoderConfigFactory.create(barcodeEventMessageClass, new EncoderConfigCommon(1, zzah.DEFAULT)));
        Class<BarcodeEventMessage> barcodeEventMessageClass2 = BarcodeEventMessage.class;
        EncoderProperties.wrap(EncoderConfigFactory.create(barcodeEventMessageClass2, new EncoderConfigCommon(2, zzah.DEFAULT)));
        Class<BarcodeEventMessage> barcodeEventMessageClass3 = BarcodeEventMessage.class;
        EncoderProperties.wrap(EncoderConfigFactory.create(barcodeEventMessageClass3, new EncoderConfigCommon(3, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // encode takes a VisionCommonLogEvent and an ObjectEncoderContext; other types fail the
        // casts with ClassCastException.
        VisionCommonLogEvent event = (VisionCommonLogEvent) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
        throw null;
    }
}
