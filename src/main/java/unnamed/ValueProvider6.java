/*
 * Single-method interface that yields an untyped value on each get call.
 */
package unnamed;

public interface ValueProvider6 {
    Object get();
}
