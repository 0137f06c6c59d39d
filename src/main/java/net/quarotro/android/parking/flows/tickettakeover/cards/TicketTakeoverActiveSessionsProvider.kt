/*
 * Turns the stream of ongoing orders into a list of ticket takeover session items. On each
 * emission it keeps only ticket takeover sessions the user has not stopped. The session factory
 * then wraps each remaining parking together with the shared callbacks. The result is held as a
 * StateFlow in the given scope, and that StateFlow starts as an empty list.
 */
package net.quarotro.android.parking.flows.tickettakeover.cards

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.parking.flows.common.activesessions.OngoingParkingSessionType
import unnamed.ItemSorter
import unnamed.PurchaseOrderRepository
import unnamed.TimeChangeListener
import unnamed.sessionType

internal class TicketTakeoverActiveSessionsProvider(
    ongoingParkingRepo: PurchaseOrderRepository,
    sessionFactory: TicketTakeoverSession.TicketTakeoverSessionFactory,
    private val viewModelScope: CoroutineScope,
    val callbacks: TimeChangeListener,
) : ItemSorter {
    /**
     * With no arguments, WhileSubscribed stops collecting orders as soon as the last subscriber
     * leaves. Every emission builds new session objects, so each session's lazily looked-up car is
     * fetched again.
     */
    private val sessions = ongoingParkingRepo
        .observeOrders()
        .map { parkings ->
            // Only ticket takeovers the user has not stopped yet are shown
            parkings
                .filter { it.sessionType == OngoingParkingSessionType.TICKET_TAKEOVER && !it.markedAsStoppedByUser }
                .map { parking ->
                    sessionFactory.create(
                        parking = parking,
                        callbacks = callbacks,
                    )
                }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = emptyList(),
        )

    override val items: StateFlow<List<TicketTakeoverSession>> get() = sessions

    interface TicketTakeoverActiveSessionsProviderFactory {
        fun create(callbacks: TimeChangeListener): TicketTakeoverActiveSessionsProvider
    }
}
