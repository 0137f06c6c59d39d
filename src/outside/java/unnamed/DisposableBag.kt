package unnamed

/**
 * Implementation of PainterOperations that, when disposed, removes each pending item
 * from the shared set and disposes it.
 */
class DisposableBag(val disposables: MutableSet<PainterOperations>) : PainterOperations {

    /**
     * Starts with a capacity of 16 and can grow.
     */
    val pending = MutableVector<IndexedItem>(arrayOfNulls(16))

    override fun onPause() {
    }

    override fun onResume() {
    }

    override fun dispose() {
        val vec = pending
        val arr = vec.content
        // Only the first size slots are read; slots past that are left alone.
        repeat(vec.size) {
            val disposable = arr[it] as IndexedItem
            // Each item is removed from the shared set before it is disposed.
            disposables.remove(disposable.item)
            disposable.item.dispose()
        }
    }
}
