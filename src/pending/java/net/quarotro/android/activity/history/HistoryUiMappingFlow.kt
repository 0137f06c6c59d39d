package net.quarotro.android.activity.history

import androidx.paging.PagingData
import net.quarotro.android.parkinghistory.repo.declaration.models.HistoryItem
import unnamed.CollectableFlow
import unnamed.HistoryUiModel
import unnamed.ValueCollector

/**
 * Wraps an upstream paged flow so that collectors receive UI models in place of raw items.
 */
class HistoryUiMappingFlow(
    private val upstream: CollectableFlow<PagingData<HistoryItem>>
) : CollectableFlow<PagingData<HistoryUiModel>> {

    override suspend fun collect(collector: ValueCollector<PagingData<HistoryUiModel>>) {
        // No upstream work happens until a collector arrives, since mapping runs inside collect.
        upstream.collect(
            HistoryUiMappingCollector(downstream = collector)
        )
    }
}
