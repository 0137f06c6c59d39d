/*
 * Chains CameraMovingFlow into MovingToBooleanCollector, so collectors get one true for each
 * Moving state in the upstream and nothing for other values.
 */
package net.quarotro.android.usmap.viewmodel.features.selection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MovingToBooleanFlow(
    private val upstream: CameraMovingFlow,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            MovingToBooleanCollector(collector)
        )
    }
}
