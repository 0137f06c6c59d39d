package net.quarotro.android.usmap.viewmodel.features.selection

import unnamed.MapAction
import kotlinx.coroutines.flow.FlowCollector

internal class TapEventCollector(
    private val downstream: FlowCollector<MapAction>,
) : FlowCollector<MapAction> {

    // Passes on every action except the ignored kind.
    override suspend fun emit(value: MapAction) {
        // Filtering here keeps ignored actions from counting as taps further down.
        if (value !is MapAction.Ignored) {
            downstream.emit(value)
        }
    }
}
