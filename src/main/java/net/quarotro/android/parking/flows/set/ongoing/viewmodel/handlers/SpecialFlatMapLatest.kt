/*
 * Chooses which tick stream feeds a collector for an ongoing parking session. Sessions that allow
 * a plate change and are at most three minutes old get the repeating SetOngoingDetailsTimerFlow.
 * All other sessions get one Unit.
 */
package net.quarotro.android.parking.flows.set.ongoing.viewmodel.handlers

import unnamed.AllowedDurationFlowBuilder
import unnamed.ClockUtils
import kotlinx.coroutines.flow.Flow
import unnamed.OngoingParking
import unnamed.SingleValueFlow
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialFlatMapLatest(
    private val handler: SetOngoingDetailsHandlerImpl
) {
    suspend fun transform(
        collector: FlowCollector<Unit>,
        session: OngoingParking
    ) {
        var flow: Flow<Unit>
        if (session.allowLicensePlateChange) {
            val toEpochMillis = ClockUtils.toEpochMillis(handler.clock)
            val startTime = session.startTime
            // Within the first three minutes the timer keeps ticking; otherwise a single tick is enough.
            if (toEpochMillis - startTime <= 180000L) {
                flow = AllowedDurationFlowBuilder(
                    SetOngoingDetailsTimerFlow(handler, session)::invoke
                )
                flow.collect(collector)
                // The return keeps the single-value emission below from running after the timer
                // flow finishes.
                return
            }
        }
        flow = SingleValueFlow(Unit)
        flow.collect(collector)
    }
}
