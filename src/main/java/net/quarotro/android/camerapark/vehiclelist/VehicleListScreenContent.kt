/*
 * Shows the vehicle list screen: it feeds the view model's state flow into Content and turns taps
 * into navigation, a notice dialog or a camera park update. A LaunchedEffect starts two
 * collectors, one for vehicles and one for accounts, which both write into view model state. A
 * local flag they share keeps the vehicle collector from clearing the loading state until accounts
 * have arrived. A car tap picks its path from the car's flags, the account count and a stored
 * terms flag.
 */
package net.quarotro.android.camerapark.vehiclelist

import androidx.activity.compose.BackHandler
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.launch
import net.quarotro.android.camerapark.helpers.updateCameraPark
import unnamed.CarState
import unnamed.CarsListTap
import unnamed.CarsViewModel
import unnamed.Content
import unnamed.RegionUpdateDialogContent
import unnamed.ViewState2
import unnamed.VehicleListNavigator

/**
 * Back presses and outside taps are turned off in the dialog properties, so the user closes it
 * through the confirm button content, which gets onBack.
 */
@Composable
private fun BackButtonContent(onBack: () -> Unit) {
    AlertDialog(
        onDismissRequest = onBack,
        confirmButton = {
            VehicleListBackButtonContent(onBack)
        },
        title = RegionUpdateDialogContent.title,
        text = RegionUpdateDialogContent.text,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    )
}

@Composable
fun VehicleListScreen(
    from: String,
    navigation: VehicleListNavigator,
    modifier: Modifier = Modifier,
    viewModel: CarsViewModel = hiltViewModel(),
) {
    // Back presses go to the navigator's dismiss instead of the default back behaviour.
    BackHandler {
        navigation.dismiss()
    }

    val state by viewModel.accountsFlow.collectAsStateWithLifecycle()

    // Restarts when the view model or from changes. The coroutines are launched in this effect's
    // scope, so leaving composition or a restart cancels the previous pair of collectors.
    LaunchedEffect(viewModel, from) {
        // This is a plain local, not Compose state. The vehicle collector reads it on each
        // emission, and the accounts collector sets it.
        var accountsLoaded = false

        launch {
            viewModel.setLoadingState()

            viewModel.carRepository.vehiclesFlow
                .collect { vehicles ->
                    viewModel.updateState {
                        // If vehicles emit before accounts, uiLogicState stays as setLoadingState
                        // left it. Once accounts have emitted, each later vehicle emission sets
                        // DefaultState.
                        copy(
                            vehicleList =  viewModel.buildCarItems(vehicles),
                            uiLogicState = if (accountsLoaded) ViewState2.DefaultState else uiLogicState,
                        )
                    }
                }
        }

        // Runs alongside the vehicle collector. The vehicle collector keeps loading until accounts
        // have arrived; each accounts emission resets uiLogicState to Default.
        launch {
            viewModel.setLoadingState()

            viewModel.accountRepository.accountsFlow()
                .collect { accounts ->
                    accountsLoaded = true
                    viewModel.updateState {
                        copy(
                            allAccounts = accounts,
                            uiLogicState = ViewState2.DefaultState,
                        )
                    }
                }
        }
    }

    // This flag controls the region-update dialog. Because it is remembered, it survives
    // recomposition but resets when the screen leaves composition.
    val showAccountSelection = remember { mutableStateOf(false) }

    if (showAccountSelection.value) {
        BackButtonContent(
            onBack = remember { { showAccountSelection.value = false } },
        )
    }

    val dismissWebError = viewModel::clearError

    val onClose = { navigation.dismissEntireFlow() }

    // The branch order matters. An ANPR car always opens details, even if it needs a region
    // update. The account count is checked before the terms flag. For example, a non-ANPR car with
    // no pending region update and two accounts opens embedded car settings. With one account and
    // the terms flag true, the update runs directly.
    val onCarClick: (CarState) -> Unit = { car ->
        viewModel.tracker.analyticsRecorder.track(CarsListTap())
        val carModel = car.car

        if (carModel.isAnpr) {
            navigation.navigateToVehicleDetails(
                licensePlate = carModel.licenseNumber,
            )
        } else if (car.needsRegionUpdateBeforeEnablingAnpr) {
            showAccountSelection.value = true
        } else if (state.allAccounts.size > 1) {
            navigation.navigateToCarSettings(
                licensePlate = carModel.licenseNumber,
                embedded = true,
            )
        } else if (viewModel.storage.storage.getBoolean("NEW_CAMERAPARK_TERMS_ACCEPTED")) {
            // The account is read before the coroutine starts. Loading is set first, so it stays
            // on until onSuccess clears the error or onFail hands off to handleException. The
            // launch uses viewModelScope, so it is not cancelled with this composable.
            val account = viewModel.getSelectedAccount()
            val onSuccess = { navigation.dismissEntireFlow() }
            viewModel.setLoadingState()
            viewModel.viewModelScope.launch {
                updateCameraPark(
                    enableCameraPark = true,
                    car = carModel,
                    account = account,
                    onSuccess = {
                        viewModel.clearError()
                        onSuccess()
                    },
                    onFail = {
                        viewModel.handleException()
                    },
                    carRepository = viewModel.carRepository,
                )
            }
        } else {
            // This branch is reached only for a non-ANPR car with at most one account and the
            // terms flag false.
            navigation.navigateToAccountSelection(
                parkingUserId = viewModel.getSelectedAccount().parkingUserId,
                licensePlate = carModel.licenseNumber,
            )
        }
    }

    // When from is non-empty, the navigator goes there first and is still dismissed afterwards.
    // When from is empty, it is only dismissed.
    val onDismissClick = {
        if (from.isNotEmpty()) {
            navigation.navigateToScreen(from)
        }

        navigation.dismiss()
    }

    Content(
        state = state,
        modifier = modifier,
        onErrorDialogDismiss = dismissWebError,
        onCarClick = onCarClick,
        onDismissClick = onDismissClick,
        onClose = onClose,
    )
}
