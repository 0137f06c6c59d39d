/*
 * Renders the vehicle-selection screen of a camera parking flow in Compose, driven entirely by a
 * VehicleListUiState passed down. Content builds a scaffold with a back-navigating top bar, a
 * footer button that advances the flow, and a body made of a header, a scrollable vehicle list and
 * an optional learn-more link. Header places a warning banner through ErrorMessage. VehicleList
 * hides itself under exactly the same conditions, so the banner and the list never appear
 * together.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import net.quarotro.rally.components.TextButton
import net.quarotro.rally.components.list.LazyRallyList
import net.quarotro.rally.components.list.RallyListItem
import androidx.annotation.StringRes

/**
 * The first padding adds unit1 on every side and the second adds another unit1 below, so the
 * bottom gap is twice unit1.
 */
@Composable
fun LearnMoreButton(
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .padding(AppTheme.dimens.unit1)
            .padding(bottom = AppTheme.dimens.unit1),
        contentAlignment = Alignment.TopStart,
    ) {
        TextButton(
            text = StringResources.getString(StringRes.camerapark_flow_learn_more),
            onClick = onClick,
        )
    }
}

@Composable
fun VehicleList(
    state: VehicleListUiState,
    onVehicleSelected: (CarState) -> Unit,
) {
    // Once loading is done, the list is hidden whenever an error message applies
    if (state.uiLogicState != VehicleListUiLogicState.Loading &&
        (state.vehicleList.isEmpty() || !state.hasPaymentDeviceAccount() || !state.hasAnprAccount())
    ) {
        // This test matches the case in which ErrorMessage yields a message, so the two must
        // change together. While Loading it never returns early.
        return
    }
    LazyRallyList(
        items = state.vehicleList.map { item ->
            if (item.car.isAnpr()) {
                val dimens = LocalDimens.current
                // A null nickname becomes an empty description.
                val nickName = item.car.nickName ?: ""
                val status = if (item.needsRegionUpdate) dimens.regionUpdateIcon else dimens.trailingIcon
                RallyListItem.WithTrailingIcon(
                    leadingIcon = dimens.vehicleIcon,
                    title = RallyListItem.Title.Text(item.car.licenseNumber, null),
                    description = RallyListItem.Description.Text(nickName),
                    onClick = remember(onVehicleSelected, item) { { onVehicleSelected(item) } },
                    encourage = status,
                    onEncourageValueChange = remember(onVehicleSelected, item) { { onVehicleSelected(item) } },
                )
            } else {
                val dimens = LocalDimens.current
                RallyListItem.WithStatus(
                    leadingIcon = dimens.vehicleIcon,
                    title = RallyListItem.Title.Text(item.car.licenseNumber, null),
                    status = RallyListItem.StatusLabel(
                        status = StringResources.getString(StringRes.camerapark_flow_enable),
                        theme = RallyListItem.Status.PRIMARY,
                    ),
                    description = RallyListItem.Subtitle.Lines(immutableListOf(item.car.nickName)),
                    onClick = remember(onVehicleSelected, item) { { onVehicleSelected(item) } },
                )
            }
        }.toImmutableList(),
        modifier = Modifier.padding(horizontal = AppTheme.dimens.unit1),
    )
}

/**
 * The title carries heading semantics for accessibility services and a test tag for UI tests. The
 * warning banner, if any, sits directly below it.
 */
@Composable
private fun Header(
    state: VehicleListUiState,
) {
    Text(
        text = StringResources.getString(StringRes.camerapark_flow_select_vehicle_title),
        modifier = Modifier
            .padding(horizontal = AppTheme.dimens.unit1)
            .padding(bottom = AppTheme.dimens.unit1)
            .semantics { heading() }
            .testTag("cameraPark_vehicleListScreenHeader_text"),
        style = AppTheme.typography.heading4,
    )
    ErrorMessage(state)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Content(
    state: VehicleListUiState,
    modifier: Modifier,
    onLearnMore: () -> Unit,
    onVehicleSelected: (CarState) -> Unit,
    onBack: () -> Unit,
    onNext: () -> Unit,
) {
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // The body applies the scaffold's contentPadding and then consumes those insets, so
    // descendants do not pad again for the same safe-drawing area.
    ScaffoldWithSnackbarHost(
        modifier = modifier,
        navigation = { NavBar(scrollBehavior = scrollBehavior, onBack = onBack) },
        footer = {
            CustomButton(
                text = StringResources.getString(StringRes.camerapark_flow_use_vehicle),
                color = VehicleListUiState.useVehicleButtonType,
                style = StyleOfButton.Primary,
                onClick = onNext,
                modifier = Modifier.hideKeyboardOnClick(),
            )
        },
        contentWindowInsets = WindowInsets.safeDrawing,
        content = { contentPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding)
                    .consumeWindowInsets(contentPadding),
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                Header(state)

                AppSpacer(size = AppTheme.dimens.unit1)

                // weight(1f) gives this column the height left over after the header and spacer.
                // Only this part scrolls, so the header and footer stay in place.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(
                            state = rememberScrollState(),
                            enabled = true,
                        ),
                ) {
                    // Loading with an empty list shows a unit1 spacer instead. Idle with an empty
                    // list still calls VehicleList, which returns at once while the no-vehicle
                    // banner shows. A non-empty list renders even during Loading.
                    if (state.vehicleList.isNotEmpty() || state.uiLogicState == VehicleListUiLogicState.Idle) {
                        VehicleList(
                            state = state,
                            onVehicleSelected = onVehicleSelected,
                        )
                    } else {
                        AppSpacer(size = AppTheme.dimens.unit1)
                    }

                    AppSpacer(size = AppTheme.dimens.unit2)

                    if (state.shouldShowlearnMoreButton) {
                        LearnMoreButton(onClick = onLearnMore)
                    }

                    AppSpacer(size = AppTheme.dimens.unit2)
                }
            }
        },
    )
}

@Composable
private fun ErrorMessage(
    state: VehicleListUiState,
) {
    // The first matching branch wins, so at most one message shows. For example, an empty list
    // with no payment account reports the missing vehicle, not the missing payment. No message
    // appears while Loading.
    val errorMessage = when {
        state.vehicleList.isEmpty() &&
                state.uiLogicState != VehicleListUiLogicState.Loading -> StringResources.getString(StringRes.camerapark_flow_select_vehicle_no_vehicle_error_message)

        !state.hasPaymentDeviceAccount() &&
                state.uiLogicState != VehicleListUiLogicState.Loading -> StringResources.getString(StringRes.camerapark_flow_select_vehicle_no_payment_error_message)

        !state.hasAnprAccount() &&
                state.uiLogicState != VehicleListUiLogicState.Loading -> StringResources.getString(StringRes.camerapark_flow_select_vehicle_payment_swish_unsupported_error_message)

        else -> ""
    }
    // The else branch gives an empty string, which means no banner is drawn.
    if (errorMessage.isNotEmpty()) {
        WarningBanner(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.unit1)
                .padding(bottom = AppTheme.dimens.unit1),
            text = errorMessage,
        )
    }
}
