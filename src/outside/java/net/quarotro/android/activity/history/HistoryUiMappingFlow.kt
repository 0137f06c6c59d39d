/*
 * Exposes history pages as UI model pages: each collect collects the upstream again and hands its
 * values to a HistoryUiMappingCollector wrapping the caller's collector, so no work runs until
 * collected.
 */
package net.quarotro.android.activity.history

import androidx.paging.PagingData
import net.quarotro.android.parkinghistory.repo.declaration.models.HistoryItem
import kotlinx.coroutines.flow.Flow
import unnamed.HistoryUiModel
import kotlinx.coroutines.flow.FlowCollector

class HistoryUiMappingFlow(
    private val upstream: Flow<PagingData<HistoryItem>>
) : Flow<PagingData<HistoryUiModel>> {

    override suspend fun collect(collector: FlowCollector<PagingData<HistoryUiModel>>) {
        upstream.collect(
            HistoryUiMappingCollector(downstream = collector)
        )
    }
}
