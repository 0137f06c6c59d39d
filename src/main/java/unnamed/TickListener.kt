/*
 * Listener whose onTick receives a time as a Long.
 */
package unnamed

interface TickListener {
    fun onTick(time: Long)
}
