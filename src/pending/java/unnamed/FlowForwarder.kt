package unnamed

class FlowForwarder<T>(
    private val target: ObservableCollection<T>,
) : ValueCollector<T> {
    override suspend fun emit(value: T) {
        target.send(value)
    }
}
