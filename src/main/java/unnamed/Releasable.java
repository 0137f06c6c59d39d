/*
 * Declares a single-method contract for releasing what an object holds.
 */
package unnamed;

public interface Releasable {
    void release();
}
