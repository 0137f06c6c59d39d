/*
 * Renders the ticket takeover confirmation step. It shows a scaffold with a collapsing top bar,
 * scrolling content and a bottom bar that holds a disclaimer and a pay button, plus a modal sheet
 * that opens when pay is pressed. Pressing pay calls onPayClick with the area id and shows the
 * sheet; a ParkingStarted outcome from the handler state passes the parking id to onLongPressed
 * and hides the sheet. The pay button combines the view model's continue state with the host
 * lifecycle. All navigation and actions leave through the callbacks object, while local state only
 * tracks sheet visibility and the lifecycle-based disable flag.
 */
package net.quarotro.android.parking.flows.tickettakeover.common.ui.confirmation.composable

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.map

import net.quarotro.android.mvvm.extensions.asStateFlow
import net.quarotro.android.parking.flows.tickettakeover.common.handlers.ParkingStartOutcome
import net.quarotro.android.parking.flows.tickettakeover.common.ui.confirmation.viewmodel.ParkingConfirmationState
import net.quarotro.android.utils.singleevent.handleSingleEvent
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyButtonState

import unnamed.ConfirmationScreenCallbacks
import unnamed.DisclaimerText
import unnamed.R
import unnamed.rememberTicketTakeoverStrings

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ConfirmationScreen(
    state: ParkingConfirmationState,
    callbacks: ConfirmationScreenCallbacks,
    modifier: Modifier = Modifier
) {
    // System back goes through the same onBack callback as the top bar's navigation icon, so both
    // exits behave alike.
    BackHandler(onBack = callbacks.onBack)

    // Starts HIDDEN, becomes VISIBLE on a pay click, and returns to HIDDEN on a ParkingStarted
    // outcome or on a dismiss when parking has not started.
    val hourlyCostDisclaimerBottomSheetState = remember {
        mutableStateOf(value = RallyBottomSheetEvent.HIDDEN)
    }

    // Only ParkingStarted is handled, so any other outcome leaves the sheet as it is.
    state.handlerState.parkingStartOutcome.handleSingleEvent { handlerEvent ->
        when (handlerEvent) {
            is ParkingStartOutcome.ParkingStarted -> {
                callbacks.onLongPressed(handlerEvent.parkingId)
                hourlyCostDisclaimerBottomSheetState.value = RallyBottomSheetEvent.HIDDEN
            }
        }
    }

    // One scroll behavior is shared: both the top bar and the content attach its
    // nestedScrollConnection, so scrolling the content collapses the bar until it exits.
    val topBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
        state = rememberTopAppBarState()
    )

    Surface {
        Scaffold(
            modifier = modifier,
            containerColor = determineContainerColor(),
            topBar = {
                TicketTakeoverConfirmationTopBar(
                    modifier = Modifier
                        .nestedScroll(topBarScrollBehavior.nestedScrollConnection),
                    onNavigationIconClick = callbacks.onBack,
                    scrollBehavior = topBarScrollBehavior
                )
            },
            content = { paddingValues ->
                TicketTakeoverConfirmationContent(
                    modifier = Modifier
                        .fillMaxSize()
                        .nestedScroll(topBarScrollBehavior.nestedScrollConnection),
                    contentPadding = paddingValues,
                    state = state,
                    composeTabsViewModelCallbacks = callbacks
                )
            },
            bottomBar = {
                HorizontalDivider()
                ConfirmPayWithQuaroTroButtonAndPrice(
                    onClick = {
                        callbacks.onPayClick(state.areaId)
                        hourlyCostDisclaimerBottomSheetState.value = RallyBottomSheetEvent.VISIBLE
                    },
                    state = state,
                )
            }
        )
    }

    // Reads the outcome's value directly. A null outcome or any other outcome just closes the
    // sheet, while a started parking leaves the screen through onBack.
    val onDismiss: () -> Unit = {
        when (state.handlerState.parkingStartOutcome?.value) {
            is ParkingStartOutcome.ParkingStarted ->
                callbacks.onBack()

            else -> {
                hourlyCostDisclaimerBottomSheetState.value = RallyBottomSheetEvent.HIDDEN
            }
        }
    }

    // Dismissal by drag or scrim and the sheet content's own dismiss both use onDismiss, so they
    // follow the same started-or-not rule.
    ModalBottomSheet(
        event = hourlyCostDisclaimerBottomSheetState.value,
        isDismissible = true,
        onDismissRequest = onDismiss
    ) {
        ConfirmationBottomSheetContent(
            state = state,
            callbacks = callbacks,
            onDismiss = onDismiss
        )
    }
}

@Composable
private fun ConfirmPayWithQuaroTroButtonAndPrice(
    state: ParkingConfirmationState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The pay button is disabled while the lifecycle is not resumed
    val isPayButtonDisabled = remember { mutableStateOf(false) }
    // Used as the LaunchedEffect key, so collection restarts if a different lifecycle owner is
    // provided.
    val lifecycleOwner = LocalLifecycleOwner.current
    val disclaimerBottomSheetState = remember {
        mutableStateOf(value = RallyBottomSheetEvent.HIDDEN)
    }
    val strings = rememberTicketTakeoverStrings()

    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Collection runs inside this effect and stops when the effect is cancelled, that is when
        // the composable leaves composition or the key changes.
        LaunchedEffect(lifecycleOwner) {
            coroutineScope {
                lifecycleOwner.asStateFlow(this)
                    .map { lifecycleState -> lifecycleState == Lifecycle.State.RESUMED }
                    .collect { isResumed -> isPayButtonDisabled.value = !isResumed }
            }
        }

        // Uses the flow-specific disclaimer resource when strings supplies one and the default
        // tokenized text otherwise, formatting either with the brand name.
        DisclaimerText(
            text = stringResource(
                strings.hourlyCostDisclaimerResId
                    ?: R.string.parking_ticket_takeover_hourly_cost_disclaimer_tokenized,
                state.brandName
            )
        )

        // The lifecycle flag overrides the view model. For example, a paused screen with ENABLED
        // gives DISABLED, while a resumed screen with LOADING gives LOADING.
        val buttonState = if (isPayButtonDisabled.value) {
            RallyButtonState.DISABLED
        } else {
            // Each ContinueButtonState maps one-to-one onto the matching RallyButtonState.
            when (state.continueButtonState) {
                ParkingConfirmationState.ContinueButtonState.ENABLED -> RallyButtonState.ENABLED
                ParkingConfirmationState.ContinueButtonState.DISABLED -> RallyButtonState.DISABLED
                ParkingConfirmationState.ContinueButtonState.LOADING -> RallyButtonState.LOADING
            }
        }

        PrimaryButton(
            text = when (buttonState) {
                // Any DISABLED state shows the close label, whether it comes from the lifecycle or
                // from the view model. ENABLED and LOADING show the pay-with label with the brand
                // name.
                RallyButtonState.DISABLED -> stringResource(R.string.parking_ticket_takeover_close)
                else -> stringResource(R.string.parking_ticket_takeover_pay_with_tokenized, state.brandName)
            },
            modifier = Modifier.testTag("TicketTakeover.ConfirmationScreen.PayWithButton"),
            onClick = onClick,
            state = buttonState
        )
    }

    // This sheet is separate from the confirmation sheet in ConfirmationScreen and has its own
    // visibility state.
    ModalBottomSheet(
        event = disclaimerBottomSheetState.value,
        isDismissible = true,
        onDismissRequest = { disclaimerBottomSheetState.value = RallyBottomSheetEvent.HIDDEN }
    ) {
        // Closing from inside the sheet and dismissing it both set the same state back to HIDDEN.
        HourlyCostDisclaimerSheetContent(
            onClose = { disclaimerBottomSheetState.value = RallyBottomSheetEvent.HIDDEN }
        )
    }
}
