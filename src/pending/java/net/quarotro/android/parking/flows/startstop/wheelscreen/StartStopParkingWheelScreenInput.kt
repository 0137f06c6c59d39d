package net.quarotro.android.parking.flows.startstop.wheelscreen

import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.handlers.PriceHandler
import net.quarotro.android.parking.flows.startstop.allowedtime.StartStopFlowAllowedDurationHandlerImpl

import unnamed.AccountRepository
import unnamed.AccountSelection
import unnamed.DataLoadState
import unnamed.PriceBlockBasicState
import unnamed.TimeSpec
import unnamed.UiStateProvider
import unnamed.ValueHolder
import unnamed.VehicleSelectionContract
import unnamed.VehicleUserChoice

@Suppress("unused")
internal class StartStopParkingWheelScreenInput(
    private val vehicleUserChoice: VehicleUserChoice,
    private val accountUserChoice: AccountSelection,
    private val priceStateGenerator: AccountRepository,
    private val allowedDurationHandler: StartStopFlowAllowedDurationHandlerImpl,
) : VehicleSelectionContract, UiStateProvider {

    override val state: ValueHolder<DataLoadState>
        get() = allowedDurationHandler.allowedDurationFlow

    /**
     * Reads the vehicle and account selected at call time rather than following later changes, and
     * keeps only the price part of the pair.
     */
    override suspend fun getPrice(timeSpec: TimeSpec): PriceHandler.PriceState {
        val vehicle = vehicleUserChoice.uiStateFlow.value
        val account = accountUserChoice.selectedAccount.value
        val priceState = priceStateGenerator.getPriceData(timeSpec, vehicle, account).first
        return when (val price = priceState.priceBlockBasicState){
            // Unavailable, NotApplicable and Unknown all show as no price. Only an Error is shown
            // as a failed fetch.
            PriceBlockBasicState.Unavailable -> PriceHandler.PriceState.None
            PriceBlockBasicState.Loading -> PriceHandler.PriceState.Loading
            is PriceBlockBasicState.Error -> PriceHandler.PriceState.ErrorFetchingPrice
            is PriceBlockBasicState.NotApplicable -> PriceHandler.PriceState.None
            is PriceBlockBasicState.Price -> PriceHandler.PriceState.Price(price.totalPrice, price.serviceFee, price.currency)
            PriceBlockBasicState.Unknown -> PriceHandler.PriceState.None
        }
    }
}
