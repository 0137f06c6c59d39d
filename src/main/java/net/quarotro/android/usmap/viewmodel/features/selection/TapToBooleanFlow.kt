/*
 * Chains TapEventFlow into TapToBooleanCollector, so collectors get one true for each non-Tap
 * CameraEvent and never get false.
 */
package net.quarotro.android.usmap.viewmodel.features.selection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TapToBooleanFlow(
    private val upstream: TapEventFlow,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            TapToBooleanCollector(collector)
        )
    }
}
