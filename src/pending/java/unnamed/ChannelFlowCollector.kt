package unnamed

class ChannelFlowCollector<T>(
    val channel: ElementSink<T>
) : ValueCollector<T> {
    /**
     * Forwards each emitted value to the sink in the order it was emitted.
     */
    override suspend fun emit(value: T) {
        channel.send(value)
    }
}
