/*
 * Singleton encoder for vision common events. Its static block builds three field descriptors for
 * BarcodeEventMessage, with field numbers 1 to 3, each carrying the default zzah value.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class VisionCommonEncoder implements EventEncoder {
    /**
     * Static initialisers run in textual order, so this instance is created before the descriptor
     * block below runs.
     */
    public static final VisionCommonEncoder INSTANCE = new VisionCommonEncoder();

    static {
        zzah zzahVar = zzah.DEFAULT;
        // The first argument is the field number, and the three descriptors differ only in it.
        EncoderConfigCommon h = new EncoderConfigCommon(1, zzahVar);
        FieldDescriptors.build(EncoderConfigFactory.create(BarcodeEventMessage.class, h));
        zzah zzahVar2 = zzah.DEFAULT;
        EncoderConfigCommon h2 = new EncoderConfigCommon(2, zzahVar2);
        FieldDescriptors.build(EncoderConfigFactory.create(BarcodeEventMessage.class, h2));
        zzah zzahVar3 = zzah.DEFAULT;
        EncoderConfigCommon h3 = new EncoderConfigCommon(3, zzahVar3);
        FieldDescriptors.build(EncoderConfigFactory.create(BarcodeEventMessage.class, h3));
    }

    @Override
    public final void encode(Object var1, Object var2) throws IOException {
        VisionCommonEvent event = (VisionCommonEvent) var1;
        EncoderContext h = (EncoderContext) var2;
        throw null;
    }
}
