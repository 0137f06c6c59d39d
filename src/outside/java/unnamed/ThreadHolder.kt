/*
 * Adapts a given Thread to ThreadContext by returning it from threadState.
 */
package unnamed

class ThreadHolder(private val thread: Thread) : ThreadContext() {
    override fun threadState() = thread
}
