/*
 * Supplies a single int count to callers through one method.
 */
package unnamed;

public interface CountProvider {
    int count();
}
