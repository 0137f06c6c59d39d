package net.quarotro.android.usmap.viewmodel.features.selection

import unnamed.CollectableFlow
import unnamed.ValueCollector

/**
 * Turns every camera-moving state into a plain signal, so consumers need not know the state type.
 */
internal class MovingToBooleanFlow(
    private val upstream: CameraMovingFlow,
) : CollectableFlow<Boolean> {

    override suspend fun collect(collector: ValueCollector<Boolean>) {
        upstream.collect(
            MovingToBooleanCollector(collector)
        )
    }
}
