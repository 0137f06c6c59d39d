/*
 * Chains FirstAnprTimeFlow into ParkingAreaInfoCollector, so each collector receives a
 * ParkingAreaInfo or NoParkingArea for each upstream list.
 */
package net.quarotro.android.homemap.anprbar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ParkingAreaInfoFlow(
    private val upstream: FirstAnprTimeFlow,
    private val viewModel: AnprBarViewModel
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(ParkingAreaInfoCollector(collector, viewModel))
    }
}
