/*
 * Combines the user's time, vehicle and account choices into one price state. Whenever any of the
 * three sources emits, combine calls onUserSelectionChanged, which builds a new inner flow.
 * flatMapLatest cancels the previous inner flow, so an estimate still running for older choices
 * cannot overwrite a newer one. stateIn with Eagerly starts collecting in viewModelScope right
 * away, with None and no restrictions as the initial value.
 */
package net.quarotro.android.parking.flows.set.common.price

import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.epclient.web.data.Account
import unnamed.AccountSelection
import unnamed.PriceStateData
import unnamed.DetailsState
import unnamed.StartParkingPriceHandler
import unnamed.TimeSpec
import unnamed.TimeSelectionUserChoice
import unnamed.Vehicle2
import unnamed.VehicleUserChoice
import unnamed.endTime
import unnamed.remainingMillis
import unnamed.toEpochMillis

class StartParkingPriceHandlerImpl(
    accountUserChoice: AccountSelection,
    vehicleUserChoice: VehicleUserChoice,
    timeSelectionUserChoice: TimeSelectionUserChoice,
    private val priceStateGenerator: PriceStateGeneratorImpl,
    private val clock: Clock,
    private val viewModelScope: CoroutineScope,
) : StartParkingPriceHandler {

    /**
     * combine emits nothing until all three sources have emitted at least once.
     */
    override val state: StateFlow<PriceStateData> = combine(
        timeSelectionUserChoice.timeSelection,
        vehicleUserChoice.uiStateFlow,
        accountUserChoice.selectedAccount,
        ::onUserSelectionChanged,
    )
        .flatMapLatest { it }
        .stateIn(viewModelScope, SharingStarted.Eagerly, PriceStateData(DetailsState.None, null, null))

    private fun onUserSelectionChanged(
        timeSelection: TimeSpec,
        vehicle: Vehicle2?,
        account: Account?,
    ): Flow<PriceStateData> =
        flow {
            // The placeholder is emitted before the suspending estimate runs. For example, with
            // five minutes left, collectors see Loading first and then the estimate.
            emit(
                PriceStateData(
                    priceBlockState = if (
                        timeSelection.remainingMillis(clock.toEpochMillis()) == 0L
                    ) DetailsState.None
                    else DetailsState.Loading,
                    restrictionData = null,
                    numAllowedSimultaneousNormalParkings = null,
                )
            )
            // This check reads the generator's clock, which is a separate read from the one made
            // for the placeholder above.
            val result = if (
                timeSelection.remainingMillis(priceStateGenerator.clock.toEpochMillis()) > 0
            ) {
                // The absolute end time is passed on, and the generator reads the clock again for
                // the start time.
                priceStateGenerator.estimatePrice(
                    fakeDurationInMillis = timeSelection.endTime(priceStateGenerator.clock.toEpochMillis()),
                    vehicle = vehicle,
                    account = account
                )
            } else {
                PriceStateData(
                    priceBlockState = DetailsState.None,
                    restrictionData = null,
                    numAllowedSimultaneousNormalParkings = null,
                )
            }
            // If a newer selection arrives while estimatePrice is suspended, this inner flow is
            // cancelled and this emission never happens.
            emit(result)
        }
}
