package net.quarotro.android.usmap.viewmodel.features.selection

import unnamed.MapAction
import unnamed.ValueCollector

internal class TapToBooleanCollector(
    private val downstream: ValueCollector<Boolean>,
) : ValueCollector<MapAction> {

    /**
     * Always emits true regardless of which action arrived.
     */
    override suspend fun emit(value: MapAction) {
        downstream.emit(true)
    }
}
