package net.quarotro.android.parking.flows.tapaccess.ui.confirmation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.parking.flows.common.ui.blockUserInput
import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.composable.BottomSheets

import net.quarotro.android.parking.flows.tapaccess.viewmodel.TapAccessParkingFlowViewModel
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult

import unnamed.Logger2
import unnamed.ParkingResultListener
import unnamed.TapAccessConfirmationCallbacks
import unnamed.toSelectedVehicle

@Composable
fun VehicleResultEffect(resultProvider: () -> VehicleManagementResult?, viewModel: TapAccessParkingFlowViewModel) {
    // Select the vehicle that was picked or added in vehicle management
    val vehicleManagementResult = remember {
        resultProvider.invoke()
    }
    // Runs once per distinct result; null or any other result selects nothing.
    LaunchedEffect(key1 = vehicleManagementResult) {
        when (vehicleManagementResult) {
            is VehicleManagementResult.SuccessfullySelected -> {
                val vehicle = toSelectedVehicle(vehicleManagementResult.car)
                viewModel.selectVehicle(vehicle = vehicle)
            }

            is VehicleManagementResult.SuccessfullyAdded -> {
                val vehicle = toSelectedVehicle(vehicleManagementResult.car)
                viewModel.selectVehicle(vehicle = vehicle)
            }

            else -> {}
        }
    }
}

/**
 * Registers the tap access confirmation page under [route]. The page's view model comes from the
 * flow's view model (getCommonViewModel), and only once the flow's router holds the loaded area and
 * the run's arguments; without them the page closes the flow (onClose). Written from its caller
 * (TapAccessNavGraphBuilder) and its compiled destination (TapAccessParkingConfirmationRoute).
 */
fun NavGraphBuilder.tapAccessConfirmationPage(
    route: NavRoute,
    onClose: () -> Unit,
    onAreaInformation: (Long) -> Unit,
    onAccountSelected: () -> Unit,
    onVehicleSelected: (String?) -> Unit,
    onAddMopSelected: () -> Unit,
    onParkingStarted: (Long, Long) -> Unit,
    getCommonViewModel: (Composer, Int) -> TapAccessParkingFlowViewModel,
    getVehicleManagementResult: () -> VehicleManagementResult?,
    onMandatoryParkingNoteClick: ParkingResultListener,
) {
    composable(route.contentDescription, route.children) {
        // Set while the page's input is blocked (the flow closing); read by the content's modifier.
        val blockInput = remember { mutableStateOf(false) }
        val flowViewModel = getCommonViewModel(currentComposer, 0)
        val router = flowViewModel.router
        // The confirmation view model is only available once the router has its data loaded
        val viewModel = if (router.parkingArea != null && router.arguments != null) {
            flowViewModel.confirmPageViewModelProvider.get()
        } else {
            Logger2.forest.logMessage("BarrierParkingFlowRouter has no loaded data, returning null as VM")
            null
        }
        if (viewModel == null) {
            LaunchedEffect(Unit) {
                blockInput.value = true
                onClose()
            }
        } else {
            val screenState = viewModel.state.collectAsStateWithLifecycle()
            // Content is shown once the view model's dialog delay (its options' preselection) is over.
            val shown = remember { mutableStateOf(false) }
            LaunchedEffect(viewModel) {
                TapAccessParkingConfirmationShowEffect(viewModel, shown)()
            }
            if (shown.value) {
                VehicleResultEffect(getVehicleManagementResult, flowViewModel)
                BottomSheets(
                    state = screenState.value,
                    callbacks = TapAccessConfirmationCallbacks(
                        onClose,
                        onAccountSelected,
                        onAddMopSelected,
                        viewModel,
                        onAreaInformation,
                        screenState,
                        onMandatoryParkingNoteClick,
                        onParkingStarted,
                        onVehicleSelected,
                    ),
                    modifier = Modifier.blockUserInput(blockInput.value),
                )
            }
        }
    }
}
