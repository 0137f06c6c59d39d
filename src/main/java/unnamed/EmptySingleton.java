/*
 * Exposes one shared instance and a constant default value of zero.
 */
package unnamed;

public final class EmptySingleton {
   public static final EmptySingleton INSTANCE = new EmptySingleton();
   public static final int DEFAULT_VALUE = 0;
}
