/*
 * Shows the vehicle list screen and its overlays. The view model's UI state is collected with
 * lifecycle awareness, and vehicle loading is triggered for each entry point. That state, along
 * with the callbacks, goes to the content composable. Three remembered states (terms sheet params,
 * the bottom sheet event and the retry-dialog flag) are passed into CarStateHandler. They are also
 * read here to decide which overlay appears, and each overlay's dismiss callbacks set its own
 * state back to the hidden or default value.
 */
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
import net.quarotro.android.camerapark.R
import net.quarotro.android.camerapark.howitworks.UnsupportedPaymentMethodsSheetContent
import net.quarotro.android.camerapark.redesigned.termsandconditions.TermsAndConditionsBottomSheet
import net.quarotro.android.camerapark.redesigned.vehiclelist.composable.VehicleListScreen as VehicleListScreenContent
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import unnamed.BaseFeatureFlag
import unnamed.CarStateHandler
import unnamed.TermsAndConditionsBottomSheetParams
import unnamed.ParkingActionListener
import unnamed.VehicleListUiState2
import unnamed.VehicleListViewModel

/**
 * The confirm button and onDismissRequest share one callback, and dismissOnClickOutside is false.
 * So only the button or a back press closes the dialog.
 */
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
    navigation: ParkingActionListener,
    onSnackbarShow: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: VehicleListViewModel = hiltViewModel(),
) {
    // This is registered unconditionally, so back clears navigation through the listener rather
    // than popping, unless a later-composed enabled handler takes precedence.
    BackHandler { navigation.clear() }

    // The State object is kept, not just its value, because CarStateHandler receives it.
    // Collection pauses while the lifecycle is below STARTED.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // This uses plain remember, not rememberSaveable, so these screen-local values are lost on
    // configuration change.
    val termsBottomSheetParams = remember {
        mutableStateOf(
            TermsAndConditionsBottomSheetParams())
    }
    val rallyBottomSheetState = remember {
        mutableStateOf(
            RallyBottomSheetEvent.HIDDEN)
    }

    // Load vehicles and accounts and check the MIT payment methods whenever the entry point changes
    LaunchedEffect(viewModel, from) {
        viewModel.getVehicles()
        viewModel.getAccounts()
        viewModel.checkMitPaymentMethods()
    }

    // The flag is looked up on every recomposition rather than remembered, and it is passed to
    // both the content and CarStateHandler.
    val isMitPaymentEnabled = viewModel.featureToggles.hasFlag(BaseFeatureFlag.OffStreetCameraParkANPRRedesignedV2Enabled)

    val retryShowDialog = remember {
        mutableStateOf(
            false)
    }

    if (retryShowDialog.value) {
        ErrorDialog(onDismiss = { retryShowDialog.value = false })
    }

    // Reading .value here makes this whole composable recompose on every new UI state.
    val state: VehicleListUiState2 = uiState.value
    // Arguments are positional and must follow the content's parameter order. rememberUpdatedState
    // lets the content read the latest toggledLicensePlate without restarting effects keyed on it.
    VehicleListScreenContent(
        state,
        isMitPaymentEnabled,
        modifier,
        from,
        rememberUpdatedState(toggledLicensePlate),
        viewModel::clearError,
        CarStateHandler(viewModel, isMitPaymentEnabled, navigation, rallyBottomSheetState, retryShowDialog, uiState,
            termsBottomSheetParams),
        navigation::clear,
        { navigation.onError(from) },
        onSnackbarShow,
    )

    // Both callbacks reset params to a fresh default. The first also reports the car's license
    // number, or an empty string when the car or its number is null.
    TermsAndConditionsBottomSheet(
        termsBottomSheetParams.value,
        { car ->
            termsBottomSheetParams.value = TermsAndConditionsBottomSheetParams()
            onToggledLicensePlateChange(car?.licenseNumber.orEmpty())
        },
        { termsBottomSheetParams.value = TermsAndConditionsBottomSheetParams() },
    )
    // (The terms sheet's accept line and its url argument stand in src/outside's VehicleListScreenKt.2.kt.)

    // (MitPaymentMethodBottomSheetContent is declared nowhere; the first flow shows
    // UnsupportedPaymentMethodsSheetContent(onClose) when the account has no payment method camera parking supports.)
    ModalBottomSheet(
        rallyBottomSheetState.value,
        false,
        onDismissRequest = { rallyBottomSheetState.value = RallyBottomSheetEvent.HIDDEN },
    ) {
        // Closing from the content and dismissing the sheet both set HIDDEN, so either path hides
        // it.
        UnsupportedPaymentMethodsSheetContent(
            onClose = { rallyBottomSheetState.value = RallyBottomSheetEvent.HIDDEN },
        )
    }
}
