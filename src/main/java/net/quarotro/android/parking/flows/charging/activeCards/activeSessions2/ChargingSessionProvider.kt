/*
 * Turns the handler's active charging sessions into list items. Each emitted list drops sessions
 * whose status is COMPLETED or START_CANCELLED, and keeps the rest in order. Each remaining
 * session becomes a ChargingSessionItem made by the factory with the shared callbacks. The result
 * is a StateFlow in the given scope that starts as an empty list.
 */
package net.quarotro.android.parking.flows.charging.activeCards.activeSessions2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import net.quarotro.android.chargingrepo.api.dto.ChargingStatus
import net.quarotro.android.parking.flows.charging.activeCards.handlers.ChargingHandler

import unnamed.ChargingSessionsCallbacks
import unnamed.ItemSorter

class ChargingSessionProvider(
    private val sessionFactory: ChargingSessionItem.ChargingSessionItemFactory,
    val viewModelScope: CoroutineScope,
    val callbacks: ChargingSessionsCallbacks,
    chargingHandler: ChargingHandler
) : ItemSorter {
    /**
     * The Derived sessions of all active charging sessions
     */
    override val items: StateFlow<List<ItemSorter.Item>> =
        chargingHandler.activeSessions
            .map { list ->
                list.filter { it.status != ChargingStatus.COMPLETED && it.status != ChargingStatus.START_CANCELLED }
                    .map {
                        // Every upstream emission creates fresh items, even for sessions seen
                        // before.
                        sessionFactory.create(callbacks, it)
                    }
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    interface ChargingSessionProviderFactory {
        fun create(callbacks: ChargingSessionsCallbacks): ChargingSessionProvider
    }
}
