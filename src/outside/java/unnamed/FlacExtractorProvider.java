/*
 * Supplies the FLAC extractor's constructor that takes an int, looked up by reflection. It does so
 * only when FlacLibrary.isAvailable, called through RetryOnFourthErrorFunc.invokeStatic, yields
 * Boolean.TRUE; otherwise it returns null. A failed class or constructor lookup propagates as
 * ClassNotFoundException or NoSuchMethodException.
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class FlacExtractorProvider implements DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier {
   public FlacExtractorProvider() {
   }

   @Override
   public final Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException {
      return Boolean.TRUE.equals(RetryOnFourthErrorFunc.invokeStatic("androidx.media3.decoder.flac.FlacLibrary", "isAvailable", null, null, null))?Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor2.class).getConstructor(new Class[]{Integer.TYPE}):null;
   }
}
