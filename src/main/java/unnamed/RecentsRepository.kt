package unnamed

/**
 * Recent parking areas as a flow, plus deleting and upserting a recent.
 */
interface RecentsRepository {
    val recentsFlow: kotlinx.coroutines.flow.Flow<List<RecentItem>>

    suspend fun deleteRecent(id: Long)

    suspend fun upsertRecent(item: RecentItem)
}
