/*
 * Registers five field encoders for the vision proto tag type when the class loads, then exposes
 * one shared INSTANCE as an ObjectEncoder. Its encode method casts both arguments and then throws
 * a NullPointerException through throw null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class VisionEncoderConfig implements ObjectEncoder {
   public static final VisionEncoderConfig INSTANCE = new VisionEncoderConfig();

   static {
      // Field numbers 1 through 5 are each registered once, all with the DEFAULT setting.
      EncoderRegistry.register(EncoderConfigFactory.create(VisionProtoTag.class, new EncoderConfigCommon(1, zzah.DEFAULT)));
      EncoderRegistry.register(EncoderConfigFactory.create(VisionProtoTag.class, new EncoderConfigCommon(2, zzah.DEFAULT)));
      EncoderRegistry.register(EncoderConfigFactory.create(VisionProtoTag.class, new EncoderConfigCommon(3, zzah.DEFAULT)));
      EncoderRegistry.register(EncoderConfigFactory.create(VisionProtoTag.class, new EncoderConfigCommon(4, zzah.DEFAULT)));
      EncoderRegistry.register(EncoderConfigFactory.create(VisionProtoTag.class, new EncoderConfigCommon(5, zzah.DEFAULT)));
   }

   @Override
   public final void encode(Object obj, Object objectEncoderContext) throws IOException {
      // A ClassCastException from either cast is raised before the throw below is reached.
      VisionEvent visionEvent = (VisionEvent)obj;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)objectEncoderContext;
      throw null;
   }
}
