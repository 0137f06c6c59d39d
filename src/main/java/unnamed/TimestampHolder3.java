/*
 * Mutable holder for a single long timestamp and nothing else.
 */
package unnamed;

public final class TimestampHolder3 {
    public long timestamp;
}
