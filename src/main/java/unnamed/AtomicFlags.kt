/*
 * Holds two process-wide atomic boolean flags, both starting false.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

object AtomicFlags {
    val flagOne = AtomicBoolean(false)
    val flagTwo = AtomicBoolean(false)
}
