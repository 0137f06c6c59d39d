package net.quarotro.android.parking.flows.tapaccess.cards

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.parking.flows.common.activesessions.OngoingParkingSessionType
import net.quarotro.android.parking.flows.tapaccess.cards.ui.TapAccessParkingStateCallbacks
import unnamed.ItemSorter
import unnamed.PurchaseOrderRepository
import unnamed.sessionType

/**
 * The tap access sessions of the active sessions list (declared nowhere; written from the active
 * sessions navigation's call, as the list's other providers).
 */
internal class TapAccessActiveSessionsProvider(
    ongoingParkingRepo: PurchaseOrderRepository,
    sessionFactory: TapAccessSession.TapAccessSessionFactory,
    private val viewModelScope: CoroutineScope,
    val callbacks: TapAccessParkingStateCallbacks,
) : ItemSorter {
    private val sessions = ongoingParkingRepo
        .observeOrders()
        .map { parkings ->
            // Only tap access parkings the user has not stopped yet are shown
            parkings
                .filter { it.sessionType == OngoingParkingSessionType.TAP_ACCESS && !it.markedAsStoppedByUser }
                .map { parking -> sessionFactory.create(parking, callbacks) }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = emptyList(),
        )

    override val items: StateFlow<List<TapAccessSession>> get() = sessions

    interface TapAccessActiveSessionsProviderFactory {
        fun create(callbacks: TapAccessParkingStateCallbacks): TapAccessActiveSessionsProvider
    }
}
