/*
 * Wraps any flow so that collecting it yields only Moving states. Each collect call starts a new
 * collection of the upstream through a fresh CameraMovingCollector.
 */
package net.quarotro.android.usmap.viewmodel.features.selection

import unnamed.CameraMovementState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CameraMovingFlow(
    private val upstream: Flow<*>,
) : Flow<CameraMovementState.Moving> {

    override suspend fun collect(
        collector: FlowCollector<CameraMovementState.Moving>
    ) {
        upstream.collect(
            CameraMovingCollector(collector),
        )
    }
}
