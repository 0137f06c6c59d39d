package unnamed

class CallbackAdapter8(
    private val callback: (NavigationState) -> Unit
) : Function1<NavigationState, kotlin.Unit> {
    /**
     * Forwards every state unchanged to the wrapped callback and adds no behaviour of its own.
     */
    override fun invoke(p1: NavigationState) {
        callback(p1)
    }
}
