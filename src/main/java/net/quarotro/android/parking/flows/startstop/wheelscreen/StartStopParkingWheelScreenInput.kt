/*
 * Prices a duration picked on the wheel screen, using the vehicle and account chosen at that
 * moment, and exposes the allowed duration handler's load state. The generator's full price state
 * is reduced to the simpler price state that the wheel screen's price handler expects.
 */
package net.quarotro.android.parking.flows.startstop.wheelscreen

import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.handlers.PriceHandler
import net.quarotro.android.parking.flows.startstop.allowedtime.StartStopFlowAllowedDurationHandlerImpl

import unnamed.AccountSelection
import unnamed.DataLoadState
import unnamed.PriceBlockBasicState
import unnamed.PriceStateGenerator
import unnamed.TimeSpec
import unnamed.UiStateProvider
import kotlinx.coroutines.flow.StateFlow
import unnamed.VehicleSelectionContract
import unnamed.VehicleUserChoice

@Suppress("unused")
internal class StartStopParkingWheelScreenInput(
    private val vehicleUserChoice: VehicleUserChoice,
    private val accountUserChoice: AccountSelection,
    private val priceStateGenerator: PriceStateGenerator,
    private val allowedDurationHandler: StartStopFlowAllowedDurationHandlerImpl,
) : VehicleSelectionContract, UiStateProvider {

    /**
     * Read on each access, so it always mirrors the allowed duration handler's own flow.
     */
    override val state: StateFlow<DataLoadState>
        get() = allowedDurationHandler.state

    override suspend fun onWheelAction(timeSpec: TimeSpec): PriceHandler.PriceState {
        // Takes the current values instead of waiting for new ones, so a selection made after this
        // call does not affect this price.
        val vehicle = vehicleUserChoice.uiStateFlow.value
        val account = accountUserChoice.selectedAccount.value
        // Only the price state is kept; the restriction data in the pair is dropped.
        val priceState = priceStateGenerator.estimatePrice(timeSpec, vehicle, account).first
        return when (val price = priceState.priceBlockBasicState){
            // None, an hourly price and a price worked out only when parking stops all show as no
            // price. Only an Error is shown as a failed fetch.
            PriceBlockBasicState.None -> PriceHandler.PriceState.None
            PriceBlockBasicState.Loading -> PriceHandler.PriceState.Loading
            is PriceBlockBasicState.Error -> PriceHandler.PriceState.ErrorFetchingPrice
            is PriceBlockBasicState.HourlyPriceData -> PriceHandler.PriceState.None
            is PriceBlockBasicState.Data -> PriceHandler.PriceState.Price(price.totalAmount, price.serviceFeeAmount, price.currency, null)
            PriceBlockBasicState.PriceCalculatedWhenParkingStopped -> PriceHandler.PriceState.None
        }
    }
}
