package net.quarotro.android.usmap.viewmodel.features.selection

import unnamed.CollectableFlow
import unnamed.ValueCollector

/**
 * Every non-ignored map action becomes a true signal, matching the camera-moving signal's shape.
 */
internal class TapToBooleanFlow(
    private val upstream: TapEventFlow,
) : CollectableFlow<Boolean> {

    override suspend fun collect(collector: ValueCollector<Boolean>) {
        upstream.collect(
            TapToBooleanCollector(collector)
        )
    }
}
