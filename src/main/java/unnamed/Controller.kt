/*
 * Lifecycle contract with start, stop and release operations for implementers.
 */
package unnamed

public interface Controller {
    public fun start()

    public fun stop()

    public fun release()
}
