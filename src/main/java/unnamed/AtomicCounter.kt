/*
 * Holds one AtomicInteger starting at zero, exposed as a JVM field.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class AtomicCounter {
    @JvmField val counter = AtomicInteger(0)
}
