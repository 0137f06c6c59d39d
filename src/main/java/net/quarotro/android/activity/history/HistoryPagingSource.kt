/*
 * Loads history items page by page for the paging library, keyed by page numbers that start at 0.
 * Each load asks the repository for one page of the given size. A success becomes a page whose
 * next key comes from the repository, and any other result becomes an error.
 */
package net.quarotro.android.activity.history

import androidx.paging.PagingSource
import androidx.paging.PagingState
import net.quarotro.android.parkinghistory.repo.declaration.models.HistoryItem
import net.quarotro.android.parkinghistory.repo.implementation.ParkingHistoryRepoImpl
import unnamed.HistoryLoadResult

/**
 * Paging source for loading history items.
 */
class HistoryPagingSource(
    private val repository: ParkingHistoryRepoImpl,
    private val userId: Long?,
) : PagingSource<Int, HistoryItem>() {

    /**
     * Returning null means every refresh starts again from page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, HistoryItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HistoryItem> {
        val pageToLoad = params.key ?: 0

        // A missing user ID becomes an error result rather than a thrown exception, so the
        // repository is never called.
        val accountId = try {
            userId
                ?: throw IllegalArgumentException("Parking user ID cannot be null")
        } catch (e: IllegalArgumentException) {
            return LoadResult.Error(e)
        }
        val result = repository.getHistoryByPage(
            userId = accountId,
            pageKey = pageToLoad.toLong(),
            loadSize = params.loadSize.toLong(),
        )

        return when (result) {
            is HistoryLoadResult.Success -> {
                val paged = result.historyPaged
                LoadResult.Page(
                    data = paged.histories,
                    prevKey = null,
                    nextKey = paged.nextPageKey?.toInt(),
                )
            }

            else -> LoadResult.Error(Exception("Error loading history"))
        }
    }
}
