package net.quarotro.android.parking.flows.startstop.viewmodels.handlers

import kotlin.time.Clock

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.parking.flows.startstop.price.PriceState

import unnamed.AccountRepository
import unnamed.AccountSelection
import kotlinx.coroutines.CoroutineScope
import unnamed.PriceBlockBasicState
import kotlinx.coroutines.flow.StateFlow
import unnamed.TimeSpec
import unnamed.TimeSelectionUserChoice
import unnamed.Vehicle
import unnamed.VehicleUserChoice

internal class StartStopParkingPriceHandlerImpl(
    accountUserChoice: AccountSelection,
    private val vehicleUserChoice: VehicleUserChoice,
    timeSelectionUserChoice: TimeSelectionUserChoice,
    private val priceStateGenerator: AccountRepository,
    private val viewModelScope: CoroutineScope,
    private val clock: Clock
) {

    /**
     * Emits a new price pair whenever the time, vehicle or account selection changes. A price
     * request still running when a selection changes is cancelled, so an older answer never
     * overwrites a newer one.
     */
    val state: StateFlow<Pair<PriceState, AlreadyListedParkingItem?>> =
        combine(
            timeSelectionUserChoice.timeSelection,
            vehicleUserChoice.uiStateFlow,
            accountUserChoice.selectedAccount,
            ::onUserSelectionChanged
        )
            .flatMapLatest { it }
            .stateIn(
                viewModelScope, SharingStarted.WhileSubscribed(), initialValue = Pair(
                    PriceState.TotalPriceState(PriceBlockBasicState.Unavailable, extension = null),
                    null
                )
            )

    /**
     * Only builds a cold flow, so no price is fetched until flatMapLatest collects it.
     */
    private fun onUserSelectionChanged(
        time: TimeSpec,
        vehicle: Vehicle,
        account: Account
    ) : Flow<Pair<PriceState, AlreadyListedParkingItem?>> {
        return flow { emit(getPriceData(time, vehicle, account)) }
    }

    private suspend fun getPriceData(
        time: TimeSpec,
        vehicle: Vehicle,
        account: Account
    ): Pair<PriceState, AlreadyListedParkingItem?> {
        return priceStateGenerator.getPriceData(time, vehicle, account)
    }
}
