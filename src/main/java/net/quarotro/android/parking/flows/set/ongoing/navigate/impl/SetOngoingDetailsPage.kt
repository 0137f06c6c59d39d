package net.quarotro.android.parking.flows.set.ongoing.navigate.impl

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExists
import unnamed.AccountSelectionHost
import unnamed.ClockUtils
import unnamed.OngoingNavigateComponent
import unnamed.PaddedContent
import unnamed.getLongFromEntry
import unnamed.toEpochMillis

/**
 * The set / start-stop ongoing details page: shown while the parking of the graph's route exists
 * (EnsureParkingExists over the view model's ensureParkingExistsHandlerProvider); a parking that
 * no longer exists closes the flow, one that finishes opens the home's summary of it.
 */
class SetOngoingDetailsPage(
    private val navigator: OngoingSetParkingNavigator,
    private val callbacks: OngoingDetailsCallbacks,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        val viewModel = navigator.viewModelFactory.invoke()

        // The graph's arguments reach its start page.
        val parkingId = OngoingSetParkingRoutes.ongoingParkingIdArg.getLongFromEntry(entry)

        val handlerProvider = viewModel.ensureParkingExistsHandlerProvider
        val getHandler = remember(handlerProvider) { handlerProvider::get }

        EnsureParkingExists(
            label = "ongoingSetParkingDetailsPage",
            parkingId = parkingId,
            getHandler = getHandler,
            onNoParkingExists = callbacks.dismissEntireFlowCallback,
            onParkingFinished = callbacks.mapUi.onParkingSummaryWithOngoingParking,
        ) { holder ->
            // The handler reads the parking from the view model's holder, so the holder is filled
            // (and kept up to date) before the handler is taken.
            remember(holder) { viewModel.ongoingParkingStorage.setOngoingParking(holder.ongoingParking) }
            val controller = remember(viewModel) { viewModel.setOngoingDetailsHandlerProvider.get() }
            val state = controller.getState().collectAsStateWithLifecycle()

            // The vehicle selection's result (the plate change banner's pick) is read once, on first composition.
            val vehicleManagementResult = remember { (navigator.navigator as AccountSelectionHost).vehicleResult }
            LaunchedEffect(vehicleManagementResult) {
                OngoingDetailsPageResults(controller, holder).handleVehicleManagementResult(vehicleManagementResult)
            }

            val clock = ClockUtils.rememberClock()
            val currentTime = remember(clock) { clock::toEpochMillis }

            val component = remember(controller, holder, state.value) {
                OngoingNavigateComponent(callbacks, currentTime, controller, holder.ongoingParking, state.value)
            }

            Scaffold { paddingValues ->
                PaddedContent(state.value, component)(paddingValues)
            }
        }
    }
}
