package unnamed

// Kind 0 passes an event's pending content to the wrapped callback; other kinds
// hand the string to the navigation controller.
internal class CallbackAdapter4(
    // `target` is the wrapped callback or the navigation controller, per `kind`.
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Casts assume the caller pairs each kind with a matching target and argument type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            // A consumed or empty event returns before the callback runs, so each content is
            // delivered once.
            0 -> (target as (Any?) -> Unit)(
                (p1 as ConsumableEvent<*>).consume() ?: return,
            )

            else -> NavigationController.handleInput(target as NavigationController, p1 as String)
        }
    }
}
