/*
 * Turns a MessagingEventWrapper into bytes with the shared MessagingEncoders encoder. Also offers
 * a reflection helper that calls a named method on a class looked up by name.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ByteArrayEncoder implements PayloadTransformer {
   @Override
   public Object apply(Object value) {
      MessagingEventWrapper event = (MessagingEventWrapper)value;
      ProtoEncoder encoder = MessagingEncoders.encoder;
      ByteArrayOutputStream encoderResult = new ByteArrayOutputStream();

      try {
         encoder.encode(event, encoderResult);
      } catch (IOException e) {
      }

      // An IOException from encode is swallowed, so the bytes returned are only those written
      // before the failure, possibly none.
      return encoderResult.toByteArray();
   }

   public static Object invokeMethod0(String className, String methodName, Class[] varTypes, Object instance, Object[] values) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      Class type = Class.forName(className);
      // getDeclaredMethod finds only methods declared on that class itself, not inherited ones.
      // Pass null as the instance for a static method; reflection exceptions propagate.
      Method method = type.getDeclaredMethod(methodName, varTypes);
      Object result = method.invoke(instance, values);
      return result;
   }
}
