/*
 * Single-method abstraction that supplies a long millisecond value through timeMillis().
 */
package unnamed;

public interface TimeSource2 {
    long timeMillis();
}
