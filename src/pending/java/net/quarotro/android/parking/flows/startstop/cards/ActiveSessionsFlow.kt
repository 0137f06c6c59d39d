package net.quarotro.android.parking.flows.startstop.cards

import unnamed.CollectableFlow
import unnamed.OngoingParking
import unnamed.ValueCollector

/**
 * Adapts the repository's ongoing-parking stream into card items; each collection wraps the
 * downstream collector, so nothing is shared between collectors.
 */
internal class ActiveSessionsFlow(
    val upstream: CollectableFlow<List<OngoingParking>>,
    val sessionFactory: StartStopSessionItem.ItemFactory,
    val owner: StartStopSessionsProvider,
) : CollectableFlow<List<StartStopSessionItem>> {
    override suspend fun collect(collector: ValueCollector<List<StartStopSessionItem>>) {
        upstream.collect(ActiveSessionsCollector(collector, sessionFactory, owner))
    }
}
