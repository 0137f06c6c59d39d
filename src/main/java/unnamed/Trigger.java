/*
 * declares a single no-argument callback, fire, for implementers to run
 */
package unnamed;

public interface Trigger {
    void fire();
}
