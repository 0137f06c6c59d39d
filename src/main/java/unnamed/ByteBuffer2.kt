package unnamed

/**
 * Holds an array of type [T] and a count that [increment] raises by one.
 */
@PublishedApi
internal abstract class ByteBuffer2<T> {
    abstract val _array: T
    /**
     * Subclasses own both values. increment changes only count, never _array.
     */
    abstract var count: Int

    @PublishedApi
    internal fun increment() {
        count++
    }
}
