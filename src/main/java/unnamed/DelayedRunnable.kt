/*
 * Base for runnables that carry a mutable delay in milliseconds and a repeat flag.
 */
package unnamed

abstract class DelayedRunnable(
    @JvmField var timeoutMillis: Long,
    @JvmField var repeating: Boolean,
) : Runnable {

    constructor() : this(0L, false)
}
