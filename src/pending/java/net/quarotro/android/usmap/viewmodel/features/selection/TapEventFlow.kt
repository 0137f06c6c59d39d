package net.quarotro.android.usmap.viewmodel.features.selection

import kotlinx.coroutines.flow.Flow
import unnamed.MapAction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps map actions so downstream collectors never see the ignored kind.
 */
internal class TapEventFlow(
    private val upstream: Flow<MapAction>,
) : Flow<MapAction> {

    override suspend fun collect(collector: FlowCollector<MapAction>) {
        upstream.collect(
            TapEventCollector(collector),
        )
    }
}
