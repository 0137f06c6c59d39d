/*
 * Filters each upstream list of ongoing parkings down to start-stop sessions that the user has not
 * marked as stopped. It then turns each one into a card item that carries the owner's callbacks.
 */
package net.quarotro.android.parking.flows.startstop.cards

import net.quarotro.android.parking.flows.common.activesessions.OngoingParkingSessionType

import unnamed.OngoingParking
import kotlinx.coroutines.flow.FlowCollector
import unnamed.sessionType

internal class ActiveSessionsCollector(
    val downstream: FlowCollector<List<StartStopSessionItem>>,
    val sessionFactory: StartStopSessionItem.ItemFactory,
    val owner: StartStopSessionsProvider,
) : FlowCollector<List<OngoingParking>> {

    override suspend fun emit(value: List<OngoingParking>) {
        val selected = value.filter {
            it.sessionType == OngoingParkingSessionType.START_STOP && !it.markedAsStoppedByUser
        }

        // Callbacks are read from the owner at each emission, and an empty selection still emits
        // an empty list, so the cards clear.
        downstream.emit(selected.map { sessionFactory.create(it, owner.callbacks) })
    }
}
