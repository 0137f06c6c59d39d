package net.quarotro.android.usmap.viewmodel.features.selection

import unnamed.CameraMovementState
import unnamed.ValueCollector

internal class MovingToBooleanCollector(
    private val downstream: ValueCollector<Boolean>,
) : ValueCollector<CameraMovementState.Moving> {

    /**
     * Always emits true; the moving state's contents are discarded.
     */
    override suspend fun emit(value: CameraMovementState.Moving) {
        downstream.emit(true)
    }
}
