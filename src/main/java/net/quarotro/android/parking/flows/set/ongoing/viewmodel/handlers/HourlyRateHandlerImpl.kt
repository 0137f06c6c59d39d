/*
 * Turns the ongoing-parking stream into an hourly-price state that stays shared while it has
 * subscribers.
 */
package net.quarotro.android.parking.flows.set.ongoing.viewmodel.handlers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import unnamed.AmountState
import unnamed.FlowProvider

class HourlyRateHandlerImpl(
    ongoingParkingProvider: FlowProvider,
    private val hourlyPriceStateHandler: HourlyPriceStateHandler,
    private val sharedViewModelScope: CoroutineScope,
) {
    /**
     * flatMapLatest cancels a price fetch still in progress when a newer ongoing-parking value
     * arrives, so only the latest area's price is emitted.
     */
    val state = ongoingParkingProvider.state
        .flatMapLatest {
            // Once an end time is set, no hourly rate is shown or fetched.
            if (it.isEndTimeSet) return@flatMapLatest flowOf<AmountState>(AmountState.None)

            flow<AmountState> {
                // Loading is emitted before the suspending fetch so observers see progress right
                // away.
                emit(AmountState.Loading)

                // if end date/time isn't set, show hourly rate
                val isDueToOverlappingHours = it.isEndTimeSet && !it.priceEndDateNotUpdated
                if (isDueToOverlappingHours) {
                    emit(AmountState.None)
                } else {
                    emit(hourlyPriceStateHandler.fetchHourlyPrice(it.areaId))
                }
            }
        }
        .stateIn(
            sharedViewModelScope,
            SharingStarted.WhileSubscribed(),
            AmountState.None,
        )
}
