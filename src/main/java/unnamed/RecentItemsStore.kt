/*
 * Thin wrapper over RecentsRepository: save upserts one item, and itemsFlow exposes the
 * repository's recents flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

public class RecentItemsStore(
    val localStorage: RecentsRepository
) {
    public suspend fun save(item: RecentItem) {
        localStorage.upsertRecent(item)
    }

    public val itemsFlow: Flow<List<RecentItem>> = localStorage.recentsFlow
}
