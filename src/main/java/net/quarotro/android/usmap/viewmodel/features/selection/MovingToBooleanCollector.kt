/*
 * Turns every Moving state it receives into a true signal and discards the state's contents, so
 * false is never emitted.
 */
package net.quarotro.android.usmap.viewmodel.features.selection

import unnamed.CameraMovementState
import kotlinx.coroutines.flow.FlowCollector

internal class MovingToBooleanCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<CameraMovementState.Moving> {

    override suspend fun emit(value: CameraMovementState.Moving) {
        downstream.emit(true)
    }
}
