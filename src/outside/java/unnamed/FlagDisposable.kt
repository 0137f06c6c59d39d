/*
 * Disposing marks the owning pinned item as released; repeated calls leave it true.
 */
package unnamed

class FlagDisposable(private val owner: PinnedItem) : DisposableHandle {
    override fun dispose() {
        owner.released = true
    }
}
