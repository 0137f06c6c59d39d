package unnamed

import kotlin.time.Clock

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

import net.quarotro.android.parking.flows.startstop.allowedtime.StartStopFlowAllowedDurationHandlerImpl
import net.quarotro.android.parking.flows.startstop.viewmodels.handlers.StartStopParkingPriceHandlerImpl

/**
 * Groups the view model's collaborators so they are passed as one argument.
 */
internal class StartStopViewModelDependencies(
    val accountUserChoice: AccountSelection,
    val vehicleUserChoice: VehicleUserChoice,
    val timeSelectionUserChoice: TimeSelectionUserChoice,
    val phoneProvider: PhoneProvider,
    val router: NavigationController,
    val allowedDurationHandler: StartStopFlowAllowedDurationHandlerImpl,
    val priceHandler: StartStopParkingPriceHandlerImpl,
    val storage: KeyValueStore2,
    val clock: Clock,
    val parkingNoteFeature: ParkingNoteFlowResolver,
    val parkingNoteStateHandler: PlateInputHandler2<String>
) {
    /**
     * The flow starts as null and nothing shown here writes to it.
     */
    private val stateFlow = MutableStateFlow<SingleEvent<StartStopEvent>?>(value = null)
    /**
     * Read-only view so holders of the dependencies cannot emit into it.
     */
    val sharedStateFlow = stateFlow.asStateFlow()

    /**
     * Asks for the price of the current choices: collecting the price handler's state starts its
     * request, and this returns once the price block is no longer Loading.
     */
    suspend fun requestPriceState() {
        priceHandler.state.first { it.first.priceBlockBasicState != PriceBlockBasicState.Loading }
    }
}
