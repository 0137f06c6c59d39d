/*
 * Publishes the filtered start-stop card items as a StateFlow built from the repository's order
 * stream. The provider passes itself into the flow so that every item gets its callbacks.
 */
package net.quarotro.android.parking.flows.startstop.cards

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

import unnamed.ItemSorter
import unnamed.PurchaseOrderRepository
import unnamed.StartStopCallbacks

internal class StartStopSessionsProvider(
    ongoingParkingRepo: PurchaseOrderRepository,
    sessionFactory: StartStopSessionItem.ItemFactory,
    viewModelScope: CoroutineScope,
    val callbacks: StartStopCallbacks,
) : ItemSorter {

    val scope = viewModelScope
    val sessions: StateFlow<List<StartStopSessionItem>>

    override val items get() = sessions

    init {
        // WhileSubscribed collects upstream only while subscribers exist, and readers see the
        // empty list until the first emission. The callbacks are a constructor property, already
        // set when this escapes.
        sessions = ActiveSessionsFlow(
            ongoingParkingRepo.observeOrders(),
            sessionFactory,
            this
        ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
    }


    interface ProviderFactory {
        fun create(callbacks: StartStopCallbacks): StartStopSessionsProvider
    }
}
