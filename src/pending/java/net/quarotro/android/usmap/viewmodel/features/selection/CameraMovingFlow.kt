package net.quarotro.android.usmap.viewmodel.features.selection

import unnamed.CameraMovementState
import unnamed.CollectableFlow
import unnamed.EventFlow
import unnamed.ValueCollector

/**
 * Narrows an untyped event stream to camera-moving states only; each collect starts a fresh
 * upstream collection.
 */
internal class CameraMovingFlow(
    private val upstream: EventFlow<*>,
) : CollectableFlow<CameraMovementState.Moving> {

    override suspend fun collect(
        collector: ValueCollector<CameraMovementState.Moving>
    ) {
        upstream.collect(
            CameraMovingCollector(collector),
        )
    }
}
