package unnamed

/**
 * Skips the first count values, then forwards the rest; a count of zero or less forwards
 * everything.
 */
internal class DropFlow<T>(
    val upstream: CollectableFlow<T>,
    val count: Int,
) : CollectableFlow<T> {
    override suspend fun collect(collector: ValueCollector<T>) {
        var remaining = count

        upstream.collect { value ->
            if (remaining > 0) {
                remaining--
            } else {
                collector.emit(value)
            }
        }
    }
}
