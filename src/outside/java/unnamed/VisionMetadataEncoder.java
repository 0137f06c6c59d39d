/*
 * Provides one shared encoder instance for vision metadata. When the class loads, it registers two
 * encoder configurations built for the message class, tagged 1 and 2, each with zzah.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class VisionMetadataEncoder implements ValueEncoder
{
    static
    {
        final Class<BarcodeEventMessage> imageProcessedEventClass = BarcodeEventMessage.class;
        // Registration happens once, during class initialisation; the static block comes first in
        // the source, so it runs before INSTANCE is created.
        var builder = EncoderConfigFactory.builderFor(imageProcessedEventClass, new EncoderConfigCommon(1, zzah.DEFAULT));
        EncoderRegistry.register(builder);

        final Class<BarcodeEventMessage> barcodeEventMessageClass = BarcodeEventMessage.class;
        builder = EncoderConfigFactory.builderFor(barcodeEventMessageClass, new EncoderConfigCommon(2, zzah.DEFAULT));
        EncoderRegistry.register(builder);
    }

    public static final VisionMetadataEncoder INSTANCE = new VisionMetadataEncoder();

    @Override
    public final void encode(final Object visionMetadataObj, final Object contextObj) throws IOException {
        VisionMetadata metadata = (VisionMetadata) visionMetadataObj;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObj;
        throw null;
    }
}
