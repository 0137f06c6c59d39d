/*
 * Holds two callbacks: one takes a Long, the other a Long and a String.
 */
package unnamed

class TimedCallbacks(
    val onTick: (Long) -> Unit,
    val onTickWithLabel: (Long, String) -> Unit
)
