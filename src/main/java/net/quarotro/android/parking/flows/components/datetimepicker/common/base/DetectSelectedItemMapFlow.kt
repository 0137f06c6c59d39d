/*
 * Wraps a flow of layout snapshots: each collect runs them through a new
 * DetectSelectedItemMapCollector that emits Selections to the caller, so no state carries between
 * collections.
 */
package net.quarotro.android.parking.flows.components.datetimepicker.common.base

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import unnamed.Selections

class DetectSelectedItemMapFlow(
    private val source: Flow<Pair<*, LazyListLayoutInfo>>,
    private val radius: Float,
    private val size: Float,
) : Flow<Selections> {
    override suspend fun collect(collector: FlowCollector<Selections>) {
        source.collect(DetectSelectedItemMapCollector(collector, radius, size))
    }
}
