/*
 * Encoder object for ProtoMessage values. When the class loads, its static block registers three
 * annotation property sets with EncoderRegistry, each built from ProtobufAnnotation.class and
 * zzah.DEFAULT with the numbers 1, 2 and 3.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class ProtoMessageEncoder implements ObjectEncoder {
   /**
    * The shared instance is created before the static block runs, because static initializers run
    * in textual order.
    */
   public static final ProtoMessageEncoder instance = new ProtoMessageEncoder();

   static {
      Class<ProtobufAnnotation> annotationType = ProtobufAnnotation.class;
      zzah encoding = zzah.DEFAULT;
      // The three registrations differ only in the number passed to EncoderConfigCommon.
      EncoderRegistry.register(AnnotationProperties.of(annotationType, new EncoderConfigCommon(1, encoding)));
      Class<ProtobufAnnotation> annotationType2 = ProtobufAnnotation.class;
      zzah encoding2 = zzah.DEFAULT;
      EncoderRegistry.register(AnnotationProperties.of(annotationType2, new EncoderConfigCommon(2, encoding2)));
      Class<ProtobufAnnotation> annotationType3 = ProtobufAnnotation.class;
      zzah encoding3 = zzah.DEFAULT;
      EncoderRegistry.register(AnnotationProperties.of(annotationType3, new EncoderConfigCommon(3, encoding3)));
   }

   @Override
   public final void encode(Object value, Object encoderContext) throws IOException {
      // value must be a ProtoMessage or null, and encoderContext an ObjectEncoderContext or null;
      // any other type makes the cast throw.
      ProtoMessage message = (ProtoMessage) value;
      ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
      throw null;
   }
}
