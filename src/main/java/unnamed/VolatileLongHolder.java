/*
 * Mutable holder of one long whose reads and writes are volatile.
 */
package unnamed;

public final class VolatileLongHolder {
    public volatile long value;
}
