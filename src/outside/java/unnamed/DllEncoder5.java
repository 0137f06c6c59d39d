/*
 * Provides a shared encoder instance. Loading the class creates five field descriptors for
 * BarcodeEventMessage with tags 1 to 5, each built with zzah.DEFAULT. The descriptors are created
 * through EncoderProperties.create and not kept in any field here.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class DllEncoder5 implements ObjectEncoder {
   /**
    * Callers share this one instance, and the class holds no per-call state.
    */
   public static final DllEncoder5 INSTANCE = new DllEncoder5();

   static {
      // field descriptors for tags 1 to 5
      EncoderProperties.create(PropertyMaps.of(BarcodeEventMessage.class, new EncoderConfigCommon(1, zzah.DEFAULT)));
      EncoderProperties.create(PropertyMaps.of(BarcodeEventMessage.class, new EncoderConfigCommon(2, zzah.DEFAULT)));
      EncoderProperties.create(PropertyMaps.of(BarcodeEventMessage.class, new EncoderConfigCommon(3, zzah.DEFAULT)));
      EncoderProperties.create(PropertyMaps.of(BarcodeEventMessage.class, new EncoderConfigCommon(4, zzah.DEFAULT)));
      EncoderProperties.create(PropertyMaps.of(BarcodeEventMessage.class, new EncoderConfigCommon(5, zzah.DEFAULT)));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // The value is cast to NoIdentity and the context to ObjectEncoderContext, so other types
      // throw ClassCastException.
      NoIdentity payload = (NoIdentity)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }
}
