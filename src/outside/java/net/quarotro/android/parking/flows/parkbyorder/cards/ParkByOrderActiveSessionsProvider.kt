/*
 * Turns the stream of purchase orders into park-by-order session cards: each emission is filtered,
 * each kept order is wrapped by the session factory with the given callbacks, and the list is held
 * as a StateFlow in the supplied scope.
 */
package net.quarotro.android.parking.flows.parkbyorder.cards

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.parking.flows.common.activesessions.OngoingParkingSessionType
import unnamed.ItemSorter
import unnamed.ParkByOrderSessionsCallbacks
import unnamed.PurchaseOrderRepository
import unnamed.ongoingSessionType

class ParkByOrderActiveSessionsProvider(
    ongoingParkingRepo: PurchaseOrderRepository,
    sessionFactory: ParkByOrderSession.Factory,
    val viewModelScope: CoroutineScope,
    val callbacks: ParkByOrderSessionsCallbacks
) : ItemSorter<ParkByOrderSession> {

    interface Factory {
        fun create(callbacks: ParkByOrderSessionsCallbacks): ParkByOrderActiveSessionsProvider
    }

    val sessions: StateFlow<List<ParkByOrderSession>> = ongoingParkingRepo.observeOrders()
        .map { parkings ->
            parkings.filter {
                // An order is kept only if its type is PARK_BY_ORDER and the user has not marked
                // it stopped.
                ongoingSessionType(it) == OngoingParkingSessionType.PARK_BY_ORDER && !it.markedAsStoppedByUser
            }.map {
                // Every emission builds new session objects, so per-session state such as the
                // lazily found car starts over.
                sessionFactory.create(it, callbacks)
            }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            emptyList()
        )

    override fun items(): StateFlow<List<ParkByOrderSession>> = sessions
}
