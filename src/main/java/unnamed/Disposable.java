/*
 * Declares a single-method contract for objects that can be disposed of.
 */
package unnamed;

public interface Disposable {
    void dispose();
}
