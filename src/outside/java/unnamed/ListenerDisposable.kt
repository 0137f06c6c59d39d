package unnamed

/**
 * Calling dispose hands this key to the owner's pendingUnregisters through k.
 */
class ListenerDisposable<T>(
    private val owner: RestorableStateHolder<T>,
    private val key: T
) : wr6 {
    override fun dispose() {
        owner.pendingUnregisters.k(key)
    }
}
