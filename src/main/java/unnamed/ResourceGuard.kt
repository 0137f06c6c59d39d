/*
 * Declares start, stop and close operations for implementers to define.
 */
package unnamed

interface ResourceGuard {
    fun start()
    fun stop()
    fun close()
}
