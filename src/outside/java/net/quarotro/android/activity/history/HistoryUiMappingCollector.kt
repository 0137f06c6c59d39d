/*
 * Turns each PagingData of history items into PagingData of UI models by mapping every item
 * through toHistoryUiModel, then emits the result downstream.
 */
package net.quarotro.android.activity.history

import androidx.paging.PagingData
import androidx.paging.map
import net.quarotro.android.parkinghistory.repo.declaration.models.HistoryItem
import unnamed.HistoryUiModel
import kotlinx.coroutines.flow.FlowCollector

class HistoryUiMappingCollector(
    private val downstream: FlowCollector<PagingData<HistoryUiModel>>
) : FlowCollector<PagingData<HistoryItem>> {

    override suspend fun emit(value: PagingData<HistoryItem>) {
        downstream.emit(
            value = value.map { item -> item.toHistoryUiModel() }
        )
    }
}
