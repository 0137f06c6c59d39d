package net.quarotro.android.usmap.viewmodel.features.selection

import unnamed.CollectableFlow
import unnamed.MapAction
import unnamed.ValueCollector

/**
 * Wraps map actions so downstream collectors never see the ignored kind.
 */
internal class TapEventFlow(
    private val upstream: CollectableFlow<MapAction>,
) : CollectableFlow<MapAction> {

    override suspend fun collect(collector: ValueCollector<MapAction>) {
        upstream.collect(
            TapEventCollector(collector),
        )
    }
}
