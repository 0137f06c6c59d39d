package unnamed

import kotlin.time.Clock

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import net.quarotro.android.parking.flows.startstop.allowedtime.StartStopFlowAllowedDurationHandlerImpl
import net.quarotro.android.parking.flows.startstop.viewmodels.handlers.StartStopParkingPriceHandler

/**
 * Groups the view model's collaborators so they are passed as one argument.
 */
class StartStopViewModelDependencies(
    val accountUserChoice: AccountSelection,
    val vehicleUserChoice: StateFlowProvider2,
    val timeSelectionUserChoice: TimeSelectionUserChoice,
    val phoneProvider: PhoneProvider,
    val router: StartStopRouter,
    val allowedDurationHandler: StartStopFlowAllowedDurationHandlerImpl,
    val priceHandler: StartStopParkingPriceHandler,
    val storage: KeyValueStore2,
    val clock: Clock,
    val parkingNoteFeature: ParkingNoteFlowResolver,
    val parkingNoteStateHandler: PlateInputHandler2
) {
    /**
     * The flow starts as null and nothing shown here writes to it.
     */
    private val stateFlow = MutableStateFlow(value = null)
    /**
     * Read-only view so holders of the dependencies cannot emit into it.
     */
    val sharedStateFlow = stateFlow.asStateFlow()
}
