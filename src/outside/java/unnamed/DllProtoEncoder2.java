/*
 * Provides a shared encoder instance. Loading the class creates three field descriptors for
 * BarcodeEventMessage with tags 1 to 3, each built with zzah.DEFAULT and not kept in any field.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class DllProtoEncoder2 implements ObjectEncoder {
   public static final DllProtoEncoder2 INSTANCE = new DllProtoEncoder2();

   static {
      // field descriptors for tags 1 to 3
      EncoderProperties.create(PropertyMaps.of(BarcodeEventMessage.class, new EncoderConfigCommon(1, zzah.DEFAULT)));
      EncoderProperties.create(PropertyMaps.of(BarcodeEventMessage.class, new EncoderConfigCommon(2, zzah.DEFAULT)));
      EncoderProperties.create(PropertyMaps.of(BarcodeEventMessage.class, new EncoderConfigCommon(3, zzah.DEFAULT)));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // The value must be an EncodedPayload and the context an ObjectEncoderContext, or the casts
      // throw.
      EncodedPayload payload = (EncodedPayload)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }
}
