/*
 * Single-method functional interface, so a lambda taking a Long tick can implement it.
 */
package unnamed

fun interface TickListener3 {
    fun onTick(tick: Long)
}
