package net.quarotro.android.camerapark.redesigned.vehiclelist

import androidx.activity.compose.BackHandler
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.camerapark.redesigned.termsandconditions.TermsAndConditionsBottomSheet
import net.quarotro.android.camerapark.redesigned.vehiclelist.VehicleListScreen as VehicleListScreenContent
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import unnamed.FeatureToggle
import unnamed.TermsAndConditionsBottomSheetParams
import unnamed.VehicleListNavigation
import unnamed.VehicleListUiState
import unnamed.VehicleListViewModel

@Composable
private fun ErrorDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(R.string.vehicle_list_error_dialog_confirm))
            }
        },
        title = { Text(text = stringResource(R.string.vehicle_list_error_dialog_title)) },
        text = { Text(text = stringResource(R.string.vehicle_list_error_dialog_text)) },
        properties = DialogProperties(dismissOnClickOutside = false),
    )
}

@Composable
fun VehicleListScreen(
    from: String,
    toggledLicensePlate: String,
    onToggledLicensePlateChange: (String) -> Unit,
    navigation: VehicleListNavigation,
    onSnackbarShow: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: VehicleListViewModel = hiltViewModel(),
) {
    BackHandler { navigation.navigateBack() }

    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // Params built with 0 act as the hidden state; every dismiss path resets to this value.
    val termsBottomSheetParams = remember {
        mutableStateOf(
            TermsAndConditionsBottomSheetParams(0))
    }
    val rallyBottomSheetState = remember {
        mutableStateOf(
            RallyBottomSheetEvent.HIDDEN)
    }

    // Load vehicles and accounts and check the MIT payment methods whenever the entry point changes
    LaunchedEffect(viewModel, from) {
        // The three loads run one after another in this coroutine, and the effect restarts them
        // when the view model or entry point changes.
        viewModel.getVehicles()
        viewModel.getAccounts()
        viewModel.checkMitPaymentMethods()
    }

    // Read on every recomposition and passed both to the content and to the selection handler, so
    // both see the same toggle value.
    val isMitPaymentEnabled = viewModel.featureToggles.isEnabled(FeatureToggle.CameraPark.mitPaymentMethods)

    val retryShowDialog = remember {
        mutableStateOf(
            false)
    }

    // Set only by the selection handler's error callback and cleared on dismiss.
    if (retryShowDialog.value) {
        ErrorDialog(onDismiss = { retryShowDialog.value = false })
    }

    val state: VehicleListUiState = uiState.value
    VehicleListScreenContent(
        state,
        isMitPaymentEnabled,
        modifier,
        from,
        rememberUpdatedState(toggledLicensePlate),
        viewModel::clearError,
        { vehicle ->
            viewModel.onVehicleSelected(
                vehicle = vehicle,
                uiState = uiState.value,
                isMitPaymentEnabled = isMitPaymentEnabled,
                onShowTermsAndConditions = { termsBottomSheetParams.value = it },
                onShowBottomSheet = { rallyBottomSheetState.value = it },
                onShowErrorDialog = { retryShowDialog.value = true },
                onContinue = { navigation.onVehicleSelected(vehicle) },
            )
        },
        navigation::dismissEntireFlow,
        { navigation.navigateToAddVehicle(from) },
        onSnackbarShow,
    )

    TermsAndConditionsBottomSheet(
        termsBottomSheetParams.value,
        { licensePlate ->
            viewModel.acceptTermsAndConditions(licensePlate)
            // Clears the terms sheet before reporting the plate, so the sheet is already hidden
            // when the caller reacts to the accepted plate.
            termsBottomSheetParams.value = TermsAndConditionsBottomSheetParams(0)
            onToggledLicensePlateChange(licensePlate)
        },
        { termsBottomSheetParams.value = TermsAndConditionsBottomSheetParams(0) },
        { url -> navigation.openUrl(url) },
    )

    ModalBottomSheet(
        rallyBottomSheetState.value,
        false,
        onDismissRequest = { rallyBottomSheetState.value = RallyBottomSheetEvent.HIDDEN },
    ) {
        MitPaymentMethodBottomSheetContent(
            onClose = { rallyBottomSheetState.value = RallyBottomSheetEvent.HIDDEN },
        )
    }
}
