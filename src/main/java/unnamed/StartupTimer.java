/*
 * Exposes a single static int that is set to zero when the class initializes.
 */
package unnamed;

public final class StartupTimer {
   public static final int value;

   static {
      value = 0;
      System.currentTimeMillis();
   }
}
