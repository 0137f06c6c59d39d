package unnamed

object CacheHolder3 {
    /**
     * Single shared store, created once per process with an empty setup block.
     */
    val cache = ScopedEventStore {}
}
