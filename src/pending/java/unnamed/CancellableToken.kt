package unnamed

internal class CancellableToken(
    override val count: Int,
) : CounterCallback {
    /**
     * Set once by onAction and never cleared.
     */
    var cancelled = false

    override fun onAction() {
        cancelled = true
    }

}
