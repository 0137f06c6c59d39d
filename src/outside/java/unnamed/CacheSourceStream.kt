package unnamed

import java.io.IOException

/**
 * A source over a cache entry. When closed it decrements the entry's open count and
 * removes the entry from the cache once no source has it open and the entry is flagged.
 */
class CacheSourceStream(
    source: Source3,
    private val cache: ConnectionPool,
    private val entry: ConnectionPool.CacheEntry
) : ForwardingSource(source) {
    /**
     * Guards the bookkeeping so that closing twice decrements the open count only once.
     */
    private var closed = false

    @Throws(IOException::class)
    override fun close() {
        // The wrapped source is closed before the cache is updated, so an IOException from it
        // skips the decrement below.
        super.close()
        if (!closed) {
            closed = true
            // The count and the removal change shared cache state. They are done under the cache's
            // lock so that concurrent closes cannot miss the zero.
            synchronized(cache) {
                entry.openCount--
                if (entry.openCount == 0 && entry.isReadable) {
                    cache.removeEntry(entry)
                }
            }
        }
    }
}
