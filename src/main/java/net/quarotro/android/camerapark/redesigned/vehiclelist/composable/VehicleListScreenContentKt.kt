/*
 * Builds the camera-parking vehicle selection screen. VehicleListScreen wraps a scaffold with a
 * collapsing top bar and a learn-more bottom button, and hands the padded body to
 * VehicleListContent. VehicleListContent starts the snackbar effect for a just-toggled plate, then
 * stacks the header with its error banner, the vehicle rows, and a generic-error or loading panel
 * picked from the load state. State flows down from VehicleListUiState2 and user actions go back
 * up through the passed callbacks, with onFinished wired in as the snackbar's scrollToTop.
 */
package net.quarotro.android.camerapark.redesigned.vehiclelist.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import net.quarotro.android.camerapark.R
import net.quarotro.android.vehicle.plate.lpnLeadingElement
import net.quarotro.rally.components.TextButton
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import unnamed.Banner
import unnamed.CarState2
import unnamed.ErrorContent
import unnamed.LoadState6
import unnamed.LoadingDialogContent
import unnamed.LocalAppTypography
import unnamed.RallyScaffold
import unnamed.TopBar
import unnamed.TopBarConfig
import unnamed.VehicleListUiState2
import unnamed.createRallyListItem
import unnamed.snackbarControllerLocal
import unnamed.hasAnprAccount
import unnamed.hasPaymentDeviceAccount
import kotlinx.collections.immutable.immutableListOf
import kotlinx.collections.immutable.toImmutableList
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.BannerType
import net.quarotro.rally.components.TopBarMode

@Composable
internal fun LearnMoreButton(
    onLearnMoreClick: () -> Unit,
) {
    // Padding is chained, so the bottom edge gets 16dp plus another 16dp (32dp in all) and then
    // the navigation bar inset, which keeps the button clear of the system navigation bar.
    Box(
        modifier = Modifier
            .padding(16.dp)
            .padding(bottom = 16.dp)
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        TextButton(
            text = stringResource(R.string.text_camerapark_flow_learn_more),
            onClick = onLearnMoreClick,
        )
    }
}

@Composable
internal fun ShowToggledLicensePlateSnackbar(
    uiState: VehicleListUiState2,
    toggledLicensePlate: State<String?>,
    scrollToTop: () -> Unit,
) {
    val carStates = uiState.vehicleList
    // Reading the State's value here subscribes this composable to it, so a new toggled plate
    // triggers recomposition and a fresh lookup.
    val currentToggledPlate = toggledLicensePlate.value
    // The lookup reruns only when the vehicle list or the toggled plate changes, not on every
    // recomposition.
    val vehicle = remember(carStates, currentToggledPlate) {
        // Takes the first car whose licenseNumber matches; the result is null when no plate is
        // toggled or the plate is not in the list, and then the effect below does nothing.
        carStates.map(CarState2::car)
            .firstOrNull { it.licenseNumber == toggledLicensePlate.value }
    }

    val snackbar = snackbarControllerLocal.current
    val context = LocalContext.current
    // rememberUpdatedState lets the running effect call the newest scrollToTop lambda without
    // restarting when the caller passes a different one.
    val currentScrollToTop = rememberUpdatedState(scrollToTop)
    // The effect restarts only when the matched vehicle or the snackbar controller changes, so
    // recompositions with an equal vehicle do not show the message again.
    LaunchedEffect(vehicle, snackbar) {
        vehicle?.let { vehicle ->
            val lpn = vehicle.licenseNumber
            val nickName = vehicle.nickName
            val hasNickName = !nickName.isNullOrBlank()
            // Picks one of four texts. For example, isAnpr true with nickname "Work" gives the
            // activated text with nickname, while isAnpr false with a blank nickname gives the
            // deactivated text without nickname.
            val textResId = when {
                vehicle.isAnpr && hasNickName -> R.string.text_camera_parking_activated_text
                !vehicle.isAnpr && hasNickName -> R.string.text_camera_parking_deactivated_text
                vehicle.isAnpr && !hasNickName -> R.string.text_camera_parking_activated_text_without_nickname
                else -> R.string.text_camera_parking_deactivated_text_without_nickname
            }
            // Nickname variants take two format arguments (plate, nickname), and the others take
            // only the plate.
            val message =
                if (hasNickName) context.getString(textResId, lpn, nickName) else context.getString(
                    textResId,
                    lpn
                )

            // When no snackbar controller is provided, no message appears, but the scroll callback
            // below still runs.
            snackbar?.showDefaultSnackbar(
                message = message,
            )

            currentScrollToTop.value()
        }
    }
}

@Composable
internal fun VehicleList(
    uiState: VehicleListUiState2,
    onItemClick: (selectedVehicleListItem: CarState2) -> Unit,
) {

    val vehicleListItems = uiState.vehicleList

    // Rows render while loading, or once loaded only when there is at least one vehicle and both
    // account checks pass. For example, two vehicles but no payment device account hides the list,
    // and ErrorMessage explains why.
    if (uiState.uiLogicState == LoadState6.Loading || (vehicleListItems.isNotEmpty() && uiState.hasPaymentDeviceAccount() &&
                uiState.hasAnprAccount())
    ) {

        val options = vehicleListItems.map { vehicleListItem ->
            val onAction1 = { onItemClick(vehicleListItem) }
            with(vehicleListItem.car) {
                // ANPR cars show the nickname as plain text with no trailing tag, the plate
                // element is clickable, and there is a 16dp spacer when a region update is needed
                // (8dp otherwise). Other cars show the nickname as a single subtitle line with an
                // enable tag, no spacer, and a non-clickable plate.
                if (isAnpr) {
                    createRallyListItem(
                        onClick = onAction1,
                        leadingContent = lpnLeadingElement(
                            this,
                            shouldShowCoatOfArms = false,
                        ),
                        labelNode = RallyListItem.Title.LicensePlate(
                            lpn = licenseNumber,
                            plateNumber = null,
                        ),
                        spacerHeight = if (vehicleListItem.needsRegionUpdate) {
                            16.dp
                        } else {
                            8.dp
                        },
                        body = RallyListItem.Description.Text(
                            text = nickName.orEmpty(),
                        ),
                        trailingElement = null,
                        onLeadingClick = onAction1,
                    )
                } else {
                    createRallyListItem(
                        onClick = onAction1,
                        leadingContent = lpnLeadingElement(
                            this,
                            shouldShowCoatOfArms = false,
                        ),
                        labelNode = RallyListItem.Title.LicensePlate(
                            lpn = licenseNumber,
                            plateNumber = null
                        ),
                        spacerHeight = null,
                        body = RallyListItem.Subtitle.Lines(
                            immutableListOf(nickName.orEmpty()),
                        ),
                        trailingElement = RallyListItem.Tag(
                            label = stringResource(R.string.text_camerapark_flow_enable),
                            status = RallyListItem.Status.PRIMARY,
                        ),
                        onLeadingClick = null,
                    )
                }
            }
        }


        // The mapped rows are converted to an immutable list before being handed to RallyList.
        RallyList(
            items = options.toImmutableList(),
            modifier = Modifier
                .padding(horizontal = 16.dp),
        )
    }
}

@Composable
internal fun VehicleListHeader(
    uiState: VehicleListUiState2,
    isSingle: Boolean,
) {
    // isSingle selects the single-vehicle title string, and otherwise the general selection title
    // is used.
    Text(
        text = if (isSingle) stringResource(R.string.camerapark_flow_select_vehicle_title_v2) else stringResource(
            R.string.text_camerapark_flow_select_vehicle_title,
        ),
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
            .semantics { heading() }
            .testTag("cameraPark_vehicleListScreenHeader_text"),
        style = LocalAppTypography.current.heading,
    )

    // Any error banner sits directly under the heading, above the rows.
    ErrorMessage(uiState = uiState)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VehicleListScreen(
    uiState: VehicleListUiState2,
    isSingleVehicle: Boolean,
    modifier: Modifier,
    bottomBarText: String,
    toggledPlateNumber: State<String?>,
    onRetryClick: () -> Unit,
    onVehicleClick: (vehicle: CarState2) -> Unit,
    onBackClicked: () -> Unit,
    onButtonLearnMoreClicked: () -> Unit,
    onFinished: () -> Unit,
) {
    // The top bar collapses as content scrolls up. rememberTopAppBarState keeps its scroll offset
    // across recompositions.
    val scrollBehavior =
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    RallyScaffold(
        modifier = modifier,
        topBar = {
            TopBar(
                scrollBehavior,
                TopBarConfig.Text(stringResource(R.string.text_camerapark_flow_heading), TopBarMode.Dynamic),
                true,
                onBackClicked,
            )
        },
        bottomBar = {
            LearnMoreButton(
                onLearnMoreClick = onButtonLearnMoreClicked,
            )
        },
        contentWindowInsets = WindowInsets.systemBars,
        content = { paddingValues ->
            VehicleListContent(
                paddingValues = paddingValues,
                uiState = uiState,
                toggledPlateNumber = toggledPlateNumber,
                scrollToTop = onFinished,
                isSingleVehicle = isSingleVehicle,
                onVehicleClick = onVehicleClick,
                onRetryClick = onRetryClick,
            )
        },
    )

}

@Composable
private fun ErrorMessage(uiState: VehicleListUiState2) {
    val vehicleListItems = uiState.vehicleList
    val currentUiState = uiState.uiLogicState
    // Conditions are tested in order, so an empty list wins over a missing payment account, which
    // wins over a missing ANPR account. For example, loaded with no vehicles and no payment
    // account shows only the no-vehicle message. Every branch is skipped while loading.
    val errorMessage = when {
        vehicleListItems.isEmpty()
                && currentUiState != LoadState6.Loading ->
            stringResource(R.string.text_camerapark_flow_select_vehicle_no_vehicle_error_message)

        !uiState.hasPaymentDeviceAccount()
                && currentUiState != LoadState6.Loading ->
            stringResource(R.string.text_camerapark_flow_select_vehicle_no_payment_error_message)

        !uiState.hasAnprAccount()
                && currentUiState != LoadState6.Loading ->
            stringResource(R.string.text_camerapark_flow_select_vehicle_payment_swish_unsupported_error_message)

        else -> ""
    }
    // An empty string is the no-error result, and in that case no banner is drawn.
    if (errorMessage.isNotEmpty()) {
        Banner(
            BannerType.ERROR,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            body = errorMessage,
        )
    }
}

/**
 * The list page's body under the scaffold's padding (declared nowhere; written from
 * its compiled form, VehicleListContentLambda): a column with the header and the list, then the generic error with
 * its retry or the loading dialog; first the toggled plate's snackbar (ShowToggledLicensePlateSnackbar, with
 * [toggledPlateNumber] and [scrollToTop]).
 */
@Composable
private fun VehicleListContent(
    paddingValues: PaddingValues,
    uiState: VehicleListUiState2,
    toggledPlateNumber: State<String?>,
    scrollToTop: () -> Unit,
    isSingleVehicle: Boolean,
    onVehicleClick: (vehicle: CarState2) -> Unit,
    onRetryClick: () -> Unit,
) {
    // Only runs the toggled-plate effect and adds no layout of its own, so placing it before the
    // column does not shift the content.
    ShowToggledLicensePlateSnackbar(uiState, toggledPlateNumber, scrollToTop)
    // Applies the scaffold's insets first, then an extra 16dp gap at the top.
    Column(modifier = Modifier.padding(paddingValues).padding(top = 16.dp)) {
        VehicleListHeader(uiState, isSingleVehicle)
        VehicleList(uiState, onVehicleClick)
        // The error or loading panel comes after the list. While loading, VehicleList also renders
        // whatever items are present, and any other state adds nothing here.
        when (uiState.uiLogicState) {
            LoadState6.genericError -> ErrorContent(
                errorTitle = stringResource(R.string.vehicle_list_error_dialog_title),
                onRetry = onRetryClick,
            )
            LoadState6.Loading -> LoadingDialogContent(stringResource(R.string.vehicle_list_error_dialog_title))
            else -> {}
        }
    }
}
