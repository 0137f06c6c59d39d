/*
 * Wraps the repository session flow as a cold flow of UI session states. Each collect starts a new
 * upstream collection, and ActiveSessionsCollector maps every emitted list.
 */
package net.quarotro.android.parking.flows.charging.activeCards.handlers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.quarotro.android.chargingrepo.api.dto.ChargingSessionInfo
import unnamed.OngoingChargingSessionState

internal class ActiveSessionsFlow(
    private val sessionsFlow: Flow<@JvmWildcard List<ChargingSessionInfo>>,
    private val handler: ChargingHandler
) : Flow<List<OngoingChargingSessionState>> {

    override suspend fun collect(collector: FlowCollector<List<OngoingChargingSessionState>>) {
        sessionsFlow.collect(ActiveSessionsCollector(collector, handler))
    }

}
