/*
 * Declares a callback with no arguments and no result; implementers run their action in execute.
 */
package unnamed;

public interface Callback3 {
    void execute();
}
