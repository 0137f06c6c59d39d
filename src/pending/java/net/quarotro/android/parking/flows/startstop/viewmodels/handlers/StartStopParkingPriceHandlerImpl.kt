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

import unnamed.AccountSelection
import kotlinx.coroutines.CoroutineScope
import unnamed.PriceBlockBasicState
import unnamed.PriceStateGenerator
import unnamed.RestrictionData
import kotlinx.coroutines.flow.StateFlow
import unnamed.TimeSpec
import unnamed.TimeSelectionUserChoice
import unnamed.Vehicle2
import unnamed.VehicleUserChoice

internal class StartStopParkingPriceHandlerImpl(
    accountUserChoice: AccountSelection,
    private val vehicleUserChoice: VehicleUserChoice,
    timeSelectionUserChoice: TimeSelectionUserChoice,
    private val priceStateGenerator: PriceStateGenerator,
    private val viewModelScope: CoroutineScope,
    private val clock: Clock
) {

    /**
     * Emits a new price pair whenever the time, vehicle or account selection changes. A price
     * request still running when a selection changes is cancelled, so an older answer never
     * overwrites a newer one.
     */
    val state: StateFlow<Pair<PriceState, RestrictionData?>> =
        combine(
            timeSelectionUserChoice.timeSelection,
            vehicleUserChoice.uiStateFlow,
            accountUserChoice.selectedAccount,
            ::onUserSelectionChanged
        )
            .flatMapLatest { it }
            .stateIn(
                viewModelScope, SharingStarted.WhileSubscribed(), initialValue = Pair(
                    PriceState.TotalPrice(PriceBlockBasicState.Loading, null),
                    null
                )
            )

    /**
     * Only builds a cold flow, so no price is fetched until flatMapLatest collects it.
     */
    private fun onUserSelectionChanged(
        time: TimeSpec,
        vehicle: Vehicle2?,
        account: Account?
    ) : Flow<Pair<PriceState, RestrictionData?>> {
        return flow { emit(getPriceData(time, vehicle, account)) }
    }

    private suspend fun getPriceData(
        time: TimeSpec,
        vehicle: Vehicle2?,
        account: Account?
    ): Pair<PriceState, RestrictionData?> {
        return priceStateGenerator.estimatePrice(time, vehicle, account)
    }
}
