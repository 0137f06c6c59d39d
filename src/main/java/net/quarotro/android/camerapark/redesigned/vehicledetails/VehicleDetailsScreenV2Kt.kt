/*
 * Builds the vehicle details screen in Compose. VehicleDetailsScreenV2 collects the view model's
 * UI state, hands it the registration number, listens for a payment-device result on the back
 * stack entry and wires the user's actions to the view model and navigation callbacks.
 * VehicleDetailsContent lays the state out in a scaffold, with a collapsing top bar, the details
 * body and bottom edit and disable buttons, and adds a blocking dialog while loading.
 * RegNumberLabel formats a registration number with an optional shortened suffix on one line.
 */
package net.quarotro.android.camerapark.redesigned.vehicledetails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.camerapark.R
import net.quarotro.android.homemap.ui.ParkingCallbacks
import net.quarotro.parking.offstreet.payment.navigation.HandlePaymentDeviceSelected
import net.quarotro.rally.components.BorderedButton
import net.quarotro.rally.components.OutlinedButton
import unnamed.HomeMapActionHandler
import unnamed.LocalAppTypography
import androidx.navigation.NavBackStackEntry
import androidx.compose.material3.Text
import unnamed.TrackingCallbacks
import unnamed.VehicleDetailsBody
import unnamed.LoadState6
import unnamed.VehicleDetailsState
import net.quarotro.android.camerapark.vehicledetails.VehicleDetailsTopBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import unnamed.VehicleIdentifierImpl
import unnamed.dimensions
import unnamed.DialogHost
import unnamed.RallyScaffold

/**
 * The top bar's scroll behaviour is built from remembered app bar state, so its collapse offset
 * survives recomposition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VehicleDetailsContent(
    state: VehicleDetailsState,
    onBack: () -> Unit,
    onEdit: () -> Unit,
    onDisable: () -> Unit,
    onDismiss: () -> Unit,
    action: HomeMapActionHandler,
    modifier: Modifier = Modifier,
) =
    RallyScaffold(
        modifier = modifier,
        topBar = {
            VehicleDetailsTopBar(
                scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState()),
                onNavigateBack = onBack,
            )
        },
        bottomBar = {
            ActionButtons(
                onEdit = onEdit,
                onDisable = onDisable,
            )
        },
        contentWindowInsets = WindowInsets.safeDrawing,
        content = { paddingValues ->
            VehicleDetailsBody(
                state = state,
                onDismiss = onDismiss,
                action = action,
                contentPadding = paddingValues,
            )
        },
    ).also {
        // The dialog is emitted after the scaffold, so it is composed only while loading and
        // leaves the composition once loadingState changes; its empty handler ignores dismiss
        // requests.
        if (state.loadingState == LoadState6.Loading) {
            DialogHost(onDismissRequest = {})
        }
    }

/**
 * Setting testTagsAsResourceId on this column lets UI automation read the buttons' test tags as
 * resource IDs.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ActionButtons(
    onEdit: () -> Unit,
    onDisable: () -> Unit,
) = Column(
    modifier = Modifier
        .padding(16.dp)
        .semantics(mergeDescendants = false) { testTagsAsResourceId = true },
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // Both buttons fill the width and are spaced from the item above by the medium spacing value,
    // so they stack vertically.
    BorderedButton(
        text = stringResource(R.string.camerapark_flow_vehicle_details_edit_button),
        onClick = onEdit,
        modifier = Modifier
            .padding(top = dimensions.spacing.medium)
            .fillMaxWidth(),
    )
    OutlinedButton(
        text = stringResource(id = R.string.camerapark_flow_vehicle_details_disable_button),
        onClick = onDisable,
        modifier = Modifier
            .padding(top = dimensions.spacing.medium)
            .fillMaxWidth()
            .testTag("welcomeScreen_email_button"),
    )
    // This spacer gets its height from the navigation bar inset, so the last button stays above
    // the system navigation bar.
    Spacer(modifier = Modifier.navigationBarsPadding())
}

/**
 * A weight of 1 lets the text take the row's free width, and single-line ellipsis overflow cuts
 * long values.
 */
@Composable
fun RegNumberLabel(regNum: String?, regNumSuffix: String?) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    Text(
        text = buildString {
            // Worked example: with regNum "AB123" and suffix "Car 1 blue", take(6) gives "Car 1 ",
            // and trim removes the trailing space, giving "AB123 (Car 1…)". A null regNum leaves
            // the text starting at the space before the parenthesis.
            append(regNum ?: "")
            // A non-blank suffix is shown in parentheses, cut to six characters with an ellipsis
            regNumSuffix?.ifBlank { null }?.let { id ->
                append(
                    " (${
                        if (id.length > 6) {
                            "${id.take(6).trim()}${Typography.ellipsis}"
                        } else {
                            id
                        }
                    })"
                )
            }
        },
        modifier = Modifier
            .weight(1f)
            .padding(end = 8.dp),
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = LocalAppTypography.current.bodyMedium,
    )
}

/**
 * The view model comes from Hilt by default and can be passed in directly instead.
 */
@Composable
fun VehicleDetailsScreenV2(
    callbacks: ParkingCallbacks,
    navigation: TrackingCallbacks,
    carRegNum: String,
    entry: NavBackStackEntry,
    modifier: Modifier = Modifier,
    model: VehicleDetailsViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED and resumes when it is started again.
    val state by model.uiState.collectAsStateWithLifecycle()
    // Keyed on carRegNum, this effect runs after the first composition and again only when the
    // number changes, not on every recomposition.
    LaunchedEffect(carRegNum) {
        model.regNum = carRegNum
    }
    // Payment-device results delivered through this back stack entry are forwarded to the view
    // model.
    entry.HandlePaymentDeviceSelected({ result -> model.onNavigationResult(result) })
    // onEdit does nothing until the state holds a car. Otherwise it passes that car's license
    // number, country code and region code to navigation.
    VehicleDetailsContent(
        state = state,
        onBack = navigation::onCleared,
        onEdit = { state.car?.car?.let { navigation.onDataLoaded(VehicleIdentifierImpl(it.licenseNumber, it.carCountryCode, it.regionCode)) } },
        onDisable = { model.onDisable(state, navigation, carRegNum) },
        onDismiss = { model.onDismiss() },
        action = HomeMapActionHandler(callbacks, navigation, carRegNum),
        modifier = modifier,
    )
}
