/*
 * Generic interface whose single apply method takes no arguments and returns Object.
 */
package unnamed;

public interface ResultSupplier3<T, R> {
  Object apply();
}
