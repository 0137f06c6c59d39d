/*
 * Callback that receives the remaining time on each tick.
 */
package unnamed

interface TimeListener {
    fun onTick(remainingTime: Long)
}
