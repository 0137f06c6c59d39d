/*
 * Adapts the repository's parking-list flow into a flow of card items. Each collect call starts
 * its own upstream collection, routed through a fresh ActiveSessionsCollector.
 */
package net.quarotro.android.parking.flows.startstop.cards

import kotlinx.coroutines.flow.Flow
import unnamed.OngoingParking
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveSessionsFlow(
    val upstream: Flow<List<OngoingParking>>,
    val sessionFactory: StartStopSessionItem.ItemFactory,
    val owner: StartStopSessionsProvider,
) : Flow<List<StartStopSessionItem>> {
    override suspend fun collect(collector: FlowCollector<List<StartStopSessionItem>>) {
        upstream.collect(ActiveSessionsCollector(collector, sessionFactory, owner))
    }
}
