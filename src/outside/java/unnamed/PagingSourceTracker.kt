/*
 * Creates each paging source through the factory and records it in pagingSources before returning
 * it.
 */
package unnamed

import androidx.paging.PagingSource
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class PagingSourceTracker<Key : Any, Value : Any>(
    val pagingSourceFactory: PagingSourceProvider
) : () -> PagingSource<Key, Value> {
    private val lock = ReentrantLock()
    var pagingSources: List<PagingSource<Key, Value>> = emptyList()

    override fun invoke(): PagingSource<Key, Value> {
        return pagingSourceFactory().also { pagingSource ->
            lock.withLock {
                // Swaps in a new list under the lock instead of changing the old one, so readers
                // never see a half-updated list. Sources are only ever added here.
                pagingSources = pagingSources + pagingSource
            }
        }
    }
}
