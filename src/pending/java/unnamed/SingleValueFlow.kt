package unnamed

/**
 * Flow that emits exactly one value, possibly null, then completes.
 */
class SingleValueFlow(val value: Any?) : CollectableFlow {
    override suspend fun collect(collector: ValueCollector) {
        collector.emit(value)
    }
}
