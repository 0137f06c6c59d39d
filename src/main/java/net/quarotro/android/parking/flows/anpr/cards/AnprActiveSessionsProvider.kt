/*
 * Turns the repository's stream of parking orders into a list of card items. Each emission keeps
 * ANPR orders the user has not stopped and builds one session per order through the factory with
 * this provider's callbacks. The result is held as state in the given scope while subscribed,
 * starting from an empty list.
 */
package net.quarotro.android.parking.flows.anpr.cards

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.parking.flows.common.activesessions.OngoingParkingSessionType
import kotlinx.coroutines.CoroutineScope
import unnamed.ItemSorter
import unnamed.LongListenerAdapter
import unnamed.PurchaseOrderRepository
import unnamed.sessionType

class AnprActiveSessionsProvider(
    ongoingParkingRepo: PurchaseOrderRepository,
    sessionFactory: AnprSession.AnprSessionFactory,
    private val viewModelScope: CoroutineScope,
    private val callbacks: LongListenerAdapter,
): ItemSorter {
    /**
     * WhileSubscribed() without a timeout stops collecting as soon as the last subscriber leaves,
     * but keeps the last list; every new emission rebuilds every session.
     */
    override val items = ongoingParkingRepo.observeOrders()
        .map { orders ->
            orders.filter {
                // Orders marked as stopped by the user are dropped even while the repository still
                // lists them.
                it.sessionType == OngoingParkingSessionType.ANPR && !it.markedAsStoppedByUser
            }.map { order ->
                sessionFactory(order, callbacks)
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    interface AnprActiveSessionsProviderFactory {
        // Only the callbacks vary per call; the implementation supplies the repository, session
        // factory and scope.
        operator fun invoke(callbacks: LongListenerAdapter): AnprActiveSessionsProvider
    }
}
