/*
 * Exposes the upstream CameraEvent flow with Tap events removed. Each collect call starts a new
 * collection of the upstream through a fresh TapEventCollector.
 */
package net.quarotro.android.usmap.viewmodel.features.selection

import kotlinx.coroutines.flow.Flow
import unnamed.CameraEvent
import kotlinx.coroutines.flow.FlowCollector

internal class TapEventFlow(
    private val upstream: Flow<CameraEvent>,
) : Flow<CameraEvent> {

    override suspend fun collect(collector: FlowCollector<CameraEvent>) {
        upstream.collect(
            TapEventCollector(collector),
        )
    }
}
