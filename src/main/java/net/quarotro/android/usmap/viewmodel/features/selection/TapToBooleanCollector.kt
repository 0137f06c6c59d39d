/*
 * Maps every CameraEvent it receives to true, whatever its kind. When fed by TapEventFlow, that
 * gives one true per non-Tap event.
 */
package net.quarotro.android.usmap.viewmodel.features.selection

import unnamed.CameraEvent
import kotlinx.coroutines.flow.FlowCollector

internal class TapToBooleanCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<CameraEvent> {

    override suspend fun emit(value: CameraEvent) {
        downstream.emit(true)
    }
}
