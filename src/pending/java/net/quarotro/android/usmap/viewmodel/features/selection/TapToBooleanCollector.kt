package net.quarotro.android.usmap.viewmodel.features.selection

import unnamed.MapAction
import kotlinx.coroutines.flow.FlowCollector

internal class TapToBooleanCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<MapAction> {

    /**
     * Always emits true regardless of which action arrived.
     */
    override suspend fun emit(value: MapAction) {
        downstream.emit(true)
    }
}
