package net.quarotro.android.usmap.viewmodel.features.selection

import unnamed.MapAction
import unnamed.ValueCollector

internal class TapEventCollector(
    private val downstream: ValueCollector<MapAction>,
) : ValueCollector<MapAction> {

    // Passes on every action except the ignored kind.
    override suspend fun emit(value: MapAction) {
        // Filtering here keeps ignored actions from counting as taps further down.
        if (value !is MapAction.Ignored) {
            downstream.emit(value)
        }
    }
}
