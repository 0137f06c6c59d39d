/*
 * Receives millisecond values per tick plus a separate onDone completion signal.
 */
package unnamed

interface TickListener2 {
    fun onTick(millis: Long)

    fun onDone()
}
