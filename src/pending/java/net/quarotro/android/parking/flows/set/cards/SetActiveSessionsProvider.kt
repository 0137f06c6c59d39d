package net.quarotro.android.parking.flows.set.cards

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import net.quarotro.android.parking.flows.common.activesessions.OngoingParkingSessionType

import unnamed.CardCallbacks
import unnamed.CardsProvider
import unnamed.OngoingParkingRepo
import unnamed.StopRestrictionsFlags
import unnamed.sessionTypeOf

class SetActiveSessionsProvider(
    ongoingParkingRepo: OngoingParkingRepo,
    sessionFactory: SetSession.Factory,
    val viewModelScope: CoroutineScope,
    val callbacks: CardCallbacks,
    val stopRestrictionsFlags: StopRestrictionsFlags,
) : CardsProvider {
    /**
     * Emits an empty list until the repository emits, then rebuilds every card on each emission.
     * WhileSubscribed stops collecting the repository once no collector remains.
     */
    override val cards = ongoingParkingRepo.items
        .map { items ->
            items
                .filter { item ->
                    // Only set-end-time and charging sessions belong to this section; stop-restricted
                    // ones are shown only while the stop restrictions flag is enabled.
                    val setOnly = stopRestrictionsFlags.isEnabled().not()
                    // Every other session type is dropped from this section, whatever the flag
                    // says.
                    when (sessionTypeOf(item)) {
                        OngoingParkingSessionType.SET_END_TIME,
                        OngoingParkingSessionType.CHARGING,
                        -> if (setOnly) !item.hasStopRestrictions else true
                        else -> false
                    }
                }
                .map { sessionFactory.create(it, callbacks) }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = emptyList()
        )

    /**
     * Creates one provider per callbacks instance; the repository, factory, scope and flags are
     * supplied by the implementation.
     */
    interface Factory {
        fun create(callbacks: CardCallbacks): SetActiveSessionsProvider
    }
}
