/*
 * Wraps one final Object per instance, usable as a synchronization monitor.
 */
package unnamed;

public final class LockHolder {

    public final Object lock = new Object();

    public LockHolder() {
        super();
    }
}
