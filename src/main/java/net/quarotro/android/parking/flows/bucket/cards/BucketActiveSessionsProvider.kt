/*
 * Turns the repository's stream of orders into bucket session list items. It keeps only sessions
 * of type BUCKET that the user has not marked as stopped, and builds each item through the session
 * factory with the shared callbacks. The list is held as a state flow in viewModelScope that
 * starts empty and stays active only while collected.
 */
package net.quarotro.android.parking.flows.bucket.cards

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.parking.flows.common.activesessions.OngoingParkingSessionType
import kotlinx.coroutines.CoroutineScope
import unnamed.ForwardingTickListener
import unnamed.ItemSorter
import unnamed.PurchaseOrderRepository
import unnamed.sessionType

class BucketActiveSessionsProvider(
    ongoingParkingRepo: PurchaseOrderRepository,
    sessionFactory: BucketSession.BucketSessionListItemFactory,
    val viewModelScope: CoroutineScope,
    val callbacks: ForwardingTickListener,
): ItemSorter {

    interface BucketSessionsFactory {
        fun create(callbacks: ForwardingTickListener): BucketActiveSessionsProvider
    }

    override val items = ongoingParkingRepo
        .observeOrders()
        .map { sessions ->
            sessions.filter {
                // Both checks must pass, so a bucket session the user marked as stopped produces
                // no item.
                it.sessionType == OngoingParkingSessionType.BUCKET && !it.markedAsStoppedByUser
            }.map {
                sessionFactory.create(it, callbacks)
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
}
