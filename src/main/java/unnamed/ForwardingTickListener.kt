/*
 * Adapts a plain lambda to DurationListener, passing each duration through unchanged.
 */
package unnamed

class ForwardingTickListener(
    val listener: (duration: Long) -> Unit,
) : DurationListener {
    override fun onDuration(duration: Long) {
        listener(duration)
    }
}
