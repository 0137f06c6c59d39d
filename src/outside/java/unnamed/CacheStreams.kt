package unnamed

/** Exposes the sink and source of the cache's entry; cancelling cancels that entry. */
public class CacheStreams(@JvmField public val cache: Cache) : CancellableRequest {
    /**
     * Both streams are opened once, in init, from the same cache entry.
     */
    @JvmField
    public val sink: Cache.CacheSink
    @JvmField
    public val source: Cache.CacheSource
    override fun getResult(): Closeable2 = sink

    /**
     * Cancels the whole entry, which affects both the sink and the source.
     */
    override fun cancel() {
        cache.entry.cancel()
    }

    override fun getSource(): Source3 = source

    init {
        val entry = cache.entry

        // Each stream is created with -1L and true.
        sink = unnamed.CacheSink(entry.streams().sink(), -1L, true)
        source = unnamed.CacheSource(entry.streams().source, -1L, true)
    }
}
