/*
 * Exposes, as a StateFlow, the ongoing parking orders that belong in the set-end-time section,
 * each wrapped as a SetSession list item. Every repository emission is filtered by session type
 * and the stop restrictions flag, then mapped through SetSession.Factory with the shared
 * callbacks.
 */
package net.quarotro.android.parking.flows.set.cards

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import net.quarotro.android.parking.flows.common.activesessions.OngoingParkingSessionType

import unnamed.FeatureFlagChecker
import unnamed.ItemSorter
import unnamed.PurchaseOrderRepository
import unnamed.TimeSelectionCallbacks
import unnamed.sessionType

class SetActiveSessionsProvider(
    ongoingParkingRepo: PurchaseOrderRepository,
    sessionFactory: SetSession.Factory,
    val viewModelScope: CoroutineScope,
    val callbacks: TimeSelectionCallbacks,
    val stopRestrictionsFlags: FeatureFlagChecker,
) : ItemSorter {
    /**
     * Every emission builds new SetSession objects, so each one's lazy car lookup starts fresh.
     * The upstream is collected in viewModelScope only while someone subscribes, and readers see
     * an empty list until the first emission.
     */
    override val items = ongoingParkingRepo.observeOrders()
        .map { items ->
            items
                .filter { item ->
                    // Only set-end-time and charging sessions belong to this section; stop-restricted
                    // ones are shown only while the stop restrictions flag is enabled.
                    val setOnly = stopRestrictionsFlags.isOngoingSpecialStopRestrictionEnabled().not()
                    // Example: a CHARGING session that the user marked as stopped is kept when the
                    // flag is on and dropped when it is off. Any type other than these two is
                    // always dropped.
                    when (item.sessionType) {
                        OngoingParkingSessionType.SET_END_TIME,
                        OngoingParkingSessionType.CHARGING,
                        -> if (setOnly) !item.markedAsStoppedByUser else true
                        else -> false
                    }
                }
                .map { sessionFactory.create(it, callbacks) }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = emptyList()
        )

    interface Factory {
        fun create(callbacks: TimeSelectionCallbacks): SetActiveSessionsProvider
    }
}
