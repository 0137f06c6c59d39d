/*
 * Produces the charging price estimate as a StateFlow. Any change to the time selection, vehicle,
 * account or plug state builds a new inner flow, and flatMapLatest cancels the previous one, so
 * only the request for the latest selection can emit. Each inner flow first shows Empty or Loading
 * and then waits. It then re-checks the remaining time and the plug, asks ChargingRepo for an
 * estimate, and emits Estimate or Failed. The result is shared in the view model scope while it is
 * collected.
 */
package net.quarotro.android.parking.flows.charging.start.wheelscreen.price

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlin.time.Clock
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.parking.flows.charging.start.common.ParkingAreaIdInputImpl
import net.quarotro.android.parking.flows.charging.start.common.TimeSelectionUserChoiceImpl
import unnamed.AccountSelection
import unnamed.ChargingRepo
import unnamed.ChargingRepo.ChargingAreaResult
import kotlinx.coroutines.CoroutineScope
import unnamed.ObservableStateHolder
import unnamed.PlugState
import kotlinx.coroutines.flow.StateFlow
import unnamed.TimeSpec
import unnamed.Vehicle2
import unnamed.VehicleUserChoice
import unnamed.ChargingPriceHandler
import unnamed.endTime
import unnamed.ClockUtils
import unnamed.remainingMillis

internal class StartChargingPriceHandlerImpl(
    timeSelectionUserChoice: TimeSelectionUserChoiceImpl,
    private val chargingRepo: ChargingRepo,
    accountUserChoice: AccountSelection,
    vehicleUserChoice: VehicleUserChoice,
    plugSelection: ObservableStateHolder,
    viewModelScope: CoroutineScope,
    private val parkingAreaInput: ParkingAreaIdInputImpl,
    private val clock: Clock,
) : ChargingPriceHandler {

    override val state: StateFlow<ChargingPriceState> = combine(
        timeSelectionUserChoice.timeSelection,
        vehicleUserChoice.uiStateFlow,
        accountUserChoice.selectedAccount,
        plugSelection.state,
    ) { timeSelection,
        vehicle,
        account,
        plugState,
        ->
        onUserSelectionChanged(timeSelection, vehicle, account, plugState)
    }.flatMapLatest { it }
        .let {
            // Upstream keeps running for 2000 ms after the last collector leaves, so a brief
            // resubscription reuses it; Empty is shown until the first emission.
            it.stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(2000),
                initialValue = ChargingPriceState.Empty
            )
        }

    private fun onUserSelectionChanged(
        timeSelectionFlow: TimeSpec,
        vehicle: Vehicle2?,
        account: Account?,
        plugState: PlugState?,
    ): Flow<ChargingPriceState> = flow {
        val now = ClockUtils.toEpochMillis(clock)

        // Only exactly zero remaining time shows Empty right away; any other value, even a
        // negative one, shows Loading until the checks after the delay.
        if (timeSelectionFlow.remainingMillis(now) == 0L) {
            emit(ChargingPriceState.Empty)
        } else {
            emit(ChargingPriceState.Loading)
        }
        // The delay acts as a debounce: a new selection within 500 ms cancels this flow through
        // flatMapLatest before the repository is called.
        delay(500)
        // There's no point to get price estimate for time or 0
        if (timeSelectionFlow.remainingMillis(ClockUtils.toEpochMillis(clock)) <= 0L) {
            emit(ChargingPriceState.Empty)
            return@flow
        }
        if (plugState == null || !plugState.canEstimatePrice) {
            emit(ChargingPriceState.Empty)
            return@flow
        }

        val areaId = parkingAreaInput.parkingArea.id
        val plugId = plugState.plugId
        val userId = account?.parkingUserId ?: 0L
        // Start and end each read the clock afresh after the delay, rather than reusing now from
        // the top of the flow.
        val startTime = ClockUtils.toEpochMillis(clock)
        val endTime = timeSelectionFlow.endTime(ClockUtils.toEpochMillis(clock))
        val countryCode = vehicle?.countryCode ?: ""
        val licenseNumber = vehicle?.licenseNumber ?: ""

        val chargingAreaResult =
            chargingRepo.getEstimatedTimeBasedChargingPrice(
                areaId,
                plugId,
                userId,
                startTime,
                endTime,
                countryCode,
                licenseNumber
            )

        // Any result other than ChargingAreaSuccess becomes Failed, and the one value is emitted
        // before the flow ends.
        val estimate = if (chargingAreaResult is ChargingAreaResult.ChargingAreaSuccess) {
            ChargingPriceState.Estimate(
                minPrice = chargingAreaResult.data.chargingFee.amount,
                maxPrice = chargingAreaResult.data.transactionFee.amount,
                estimateId = chargingAreaResult.data.currency,
            )
        } else {
            ChargingPriceState.Failed
        }

        emit(estimate)
    }
}
