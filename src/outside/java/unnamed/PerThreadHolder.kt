/*
 * Keeps one dispatcher per thread in a ThreadLocal, creating a ThreadHolder for the calling thread
 * the first time it asks.
 */
package unnamed

private object PerThreadHolder {
    private val perThreadInstance = ThreadLocal<ParallelismLimitedDispatcher>()

    fun forCurrentThread(): ParallelismLimitedDispatcher {
        var result = perThreadInstance.get()
        if (result == null) {
            result = ThreadHolder(Thread.currentThread())
            perThreadInstance.set(result)
        }
        return result
    }
}
