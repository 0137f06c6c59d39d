/*
 * Callback with two uses chosen by kind: it either forwards a Long to a listener or copies
 * consumed insets between alert view containers.
 */
package unnamed

// Runs the callback selected by kind on the captured target.
internal class ValueForwarder(private val target: Any, private val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val onChanged = target as (Long) -> Unit
            // Yields the listener's Unit result.
            onChanged(arg as Long)
        }
        else -> {
            val container = target as AlertViewContainer
            val updated = arg as ValueProvider2
            container.inheritedInsets = (updated as AlertViewContainer).consumedInsets
            false
        }
    }
}
