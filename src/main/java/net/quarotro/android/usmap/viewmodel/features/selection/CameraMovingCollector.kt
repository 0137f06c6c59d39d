/*
 * Narrows an untyped upstream to camera Moving states: each value is type-checked, and only
 * CameraMovementState.Moving instances are passed to the downstream collector.
 */
package net.quarotro.android.usmap.viewmodel.features.selection

import unnamed.CameraMovementState
import kotlinx.coroutines.flow.FlowCollector

internal class CameraMovingCollector(
    private val downstream: FlowCollector<CameraMovementState.Moving>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is CameraMovementState.Moving) {
            downstream.emit(value)
        }
    }
}
