/*
 * Functional interface for a no-argument callback that returns nothing, usable as a lambda.
 */
package unnamed;

@FunctionalInterface
public interface VoidAction2 {
    void execute();
}
