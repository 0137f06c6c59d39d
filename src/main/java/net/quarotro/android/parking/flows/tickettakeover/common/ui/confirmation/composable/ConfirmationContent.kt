package net.quarotro.android.parking.flows.tickettakeover.common.ui.confirmation.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.tickettakeover.common.handlers.ParkingState
import net.quarotro.android.parking.flows.tickettakeover.common.handlers.toRallyButtonState
import net.quarotro.android.parking.flows.tickettakeover.common.ui.confirmation.viewmodel.ParkingConfirmationState
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.TextButton
import net.quarotro.rally.components.list.RallyList
import kotlinx.collections.immutable.persistentListOf
import unnamed.ConfirmationScreenCallbacks
import unnamed.DisclaimerText
import unnamed.LocalColorPalette
import unnamed.R
import unnamed.TopBar
import unnamed.TopBarConfig
import unnamed.rememberMopItem

/**
 * The confirmation page's background (the app's palette background).
 */
@Composable
internal fun determineContainerColor(): Color = LocalColorPalette.current.background

/**
 * The confirmation page's top bar: the back arrow goes to [onNavigationIconClick]; the bar
 * collapses with the content through [scrollBehavior].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TicketTakeoverConfirmationTopBar(
    modifier: Modifier,
    onNavigationIconClick: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
) {
    Column(modifier = modifier) {
        TopBar(
            scrollBehavior = scrollBehavior,
            config = TopBarConfig.Text(""),
            showBackArrow = true,
            onBackClick = onNavigationIconClick,
        )
    }
}

/**
 * The confirmation page's content, from the state: the area (name and number; its details page
 * through the check-area row), the area's pop-up message when it has one, the vehicle (its
 * selection), the account row as the other confirmations draw it (the account list item; the account
 * selector; the payment device selector when the payment method selector is on and the account can
 * manage its device).
 */
@Composable
internal fun TicketTakeoverConfirmationContent(
    modifier: Modifier,
    contentPadding: PaddingValues,
    state: ParkingConfirmationState,
    composeTabsViewModelCallbacks: ConfirmationScreenCallbacks,
) {
    val callbacks = composeTabsViewModelCallbacks
    val colors = LocalColorPalette.current
    Column(
        modifier = modifier
            .padding(contentPadding)
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            text = state.areaName,
            color = colors.onSurface,
            modifier = Modifier.testTag("TicketTakeover.ConfirmationScreen.AreaName"),
        )
        Text(text = state.areaNumber, color = colors.onSurfaceVariant)
        Text(
            text = stringResource(R.string.parking_ticket_takeover_check_parking_area),
            color = colors.primary,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = callbacks.onAreaDetailsClick)
                .testTag("TicketTakeover.ConfirmationScreen.CheckParkingArea"),
        )
        if (state.popUpMessage.isNotEmpty()) {
            Text(text = state.popUpMessage, color = colors.onSurfaceVariant)
        }
        HorizontalDivider()
        Text(
            text = state.licensePlate,
            color = colors.onSurface,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = callbacks.onVehicleClick)
                .testTag("TicketTakeover.ConfirmationScreen.Vehicle"),
        )
        HorizontalDivider()
        RallyList(
            items = persistentListOf(rememberMopItem(state.accountListItem, callbacks.onAccountClick)),
            modifier = Modifier.testTag("TicketTakeover.ConfirmationScreen.Account"),
        )
        if (state.isPaymentMethodSelectorEnabled && state.canManagePaymentDevice) {
            Text(
                text = state.paymentState?.paymentViewData?.text.orEmpty(),
                color = colors.onSurfaceVariant,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = callbacks.onPaymentDeviceClick),
            )
        }
    }
}

/**
 * The sheet the pay button opens: the hourly cost disclaimer, the start request's error when the
 * last one failed, the scan button (the code scanner for the area; its code starts the parking,
 * the button follows the start's state) and cancel ([onDismiss]).
 */
@Composable
internal fun ConfirmationBottomSheetContent(
    state: ParkingConfirmationState,
    callbacks: ConfirmationScreenCallbacks,
    onDismiss: () -> Unit,
) {
    val handlerState = state.handlerState
    val status = handlerState.statusMessage
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        DisclaimerText(
            text = stringResource(R.string.parking_ticket_takeover_hourly_cost_disclaimer_tokenized, state.brandName),
        )
        if (status is ParkingState.StatusMessage.Error) {
            Text(text = status.message, color = LocalColorPalette.current.error)
        }
        PrimaryButton(
            text = stringResource(R.string.parking_ticket_takeover_pay_with_tokenized, state.brandName),
            modifier = Modifier.testTag("TicketTakeover.OpenScanTicketBottomSheet.ScanTicket"),
            onClick = { callbacks.onDurationChanged(state.areaId) },
            state = handlerState.confirmButtonState.toRallyButtonState(true),
        )
        TextButton(
            text = stringResource(R.string.generic_cancel),
            onClick = onDismiss,
            state = handlerState.confirmButtonState.toRallyButtonState(false),
        )
    }
}

/**
 * The hourly cost disclaimer's sheet: the disclaimer's details and close ([onClose]).
 */
@Composable
internal fun HourlyCostDisclaimerSheetContent(onClose: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(text = stringResource(R.string.parking_ticket_takeover_price_details), color = LocalColorPalette.current.onSurface)
        DisclaimerText(text = stringResource(R.string.parking_ticket_takeover_service_fee_details))
        TextButton(text = stringResource(R.string.parking_ticket_takeover_close), onClick = onClose)
    }
}
