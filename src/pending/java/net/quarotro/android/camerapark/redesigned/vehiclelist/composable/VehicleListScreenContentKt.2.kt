// Piece of net/quarotro/android/camerapark/redesigned/vehiclelist/composable/VehicleListScreenContentKt.kt (src/main/java;
// not compiled). Session 14 wave 26 (camerapark4): the toggled plate's snackbar, moved verbatim; it goes back before
// VehicleList, and its call goes first in VehicleListContent (ShowToggledLicensePlateSnackbar(uiState, toggledPlateNumber,
// scrollToTop), as the compiled VehicleListContentLambda calls it).
// WAITS FOR: LocalSnackbarController (declared nowhere: the snackbar host the page shows its messages in), String.decorate
//   and currentFeatureConfig().toggles / FeatureToggles (declared nowhere: the flag is BaseFeatureFlag.OffstreetExpressPayRename,
//   read elsewhere through KeyValueStore.hasFlag); toggledLicensePlate is a State<String?>, the items CarState2 (VehicleListItemData::car
//   is CarState2::car).

// Imports:
import androidx.compose.ui.platform.LocalContext
import unnamed.FeatureToggles
import unnamed.LocalSnackbarController
import unnamed.ValueSource
import unnamed.currentFeatureConfig
import unnamed.decorate

@Composable
internal fun ShowToggledLicensePlateSnackbar(
    uiState: VehicleListUiState2,
    toggledLicensePlate: ValueSource<String?>,
    scrollToTop: () -> Unit,
) {
    val carStates = uiState.vehicleList
    val currentToggledPlate = toggledLicensePlate.value
    // The key covers the list and the plate read now, so the lookup reruns when either changes;
    // null when no car has that plate, which shows no snackbar.
    val vehicle = remember(carStates, currentToggledPlate) {
        carStates.map(VehicleListItemData::car)
            .firstOrNull { it.licenseNumber == toggledLicensePlate.value }
    }

    val snackbar = LocalSnackbarController.current
    val context = LocalContext.current
    // Holds the latest callback so the running effect calls the current lambda without being
    // restarted when the caller passes a new one.
    val currentScrollToTop = rememberUpdatedState(scrollToTop)
    val isQUpdateEnabled =
        currentFeatureConfig().toggles.isEnabled(FeatureToggles.OffstreetExpressPayRename.toggle)
    // Keyed on the matched car, so a new snackbar shows only when the toggled car or its state
    // changes, not on every recomposition.
    LaunchedEffect(vehicle, snackbar) {
        vehicle?.let { vehicle ->
            val lpn = vehicle.licenseNumber
            val nickName = vehicle.nickName
            val hasNickName = !nickName.isNullOrBlank()
            // Picks by two flags: camera parking state (isAnpr) and whether a non-blank nickname
            // exists, giving four messages.
            val textResId = when {
                vehicle.isAnpr && hasNickName -> R.string.text_camera_parking_activated_text
                !vehicle.isAnpr && hasNickName -> R.string.text_camera_parking_deactivated_text
                vehicle.isAnpr && !hasNickName -> R.string.text_camera_parking_activated_text_without_nickname
                else -> R.string.text_camera_parking_deactivated_text_without_nickname
            }
            // Only the nickname variants take a second format argument; a blank or null nickname
            // is left out of the text.
            val message =
                if (hasNickName) context.getString(textResId, lpn, nickName) else context.getString(
                    textResId,
                    lpn
                )
            // The decorated form is used only while the OffstreetExpressPayRename toggle is on.
            val decoratedMessage = if (isQUpdateEnabled) message.decorate() else message

            snackbar.showDefaultSnackbar(
                message = decoratedMessage,
            )

            // Runs only after showDefaultSnackbar returns, and never when no car matched the
            // toggled plate.
            currentScrollToTop.value()
        }
    }
}

