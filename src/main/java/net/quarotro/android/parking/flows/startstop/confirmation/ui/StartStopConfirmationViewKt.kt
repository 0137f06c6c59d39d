/*
 * Builds the start-stop parking confirmation screen: a surface holding the confirmation content, a
 * price block with a confirm button, optional fee details, and an hourly rate bottom sheet.
 * StartStopConfirmationView keeps one sheet event state, which is passed to the content and read
 * by the bottom sheet; both dismiss lambdas set it back to HIDDEN. ConfirmButtonAndPrice combines
 * the screen state with the host lifecycle. Until the lifecycle is RESUMED the button is forced to
 * DISABLED; after that it mirrors the state's ContinueButtonState.
 */
package net.quarotro.android.parking.flows.startstop.confirmation.ui

import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.Arrangement
import unnamed.stringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import net.quarotro.android.parking.flows.startstop.StartStopOnStartParkingProc
import net.quarotro.android.parking.flows.startstop.confirmation.StartStopParkingConfirmationState
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.SecondaryButton
import androidx.activity.compose.BackHandler
import unnamed.ChargingScreenCallbacks
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import net.quarotro.android.R
import unnamed.HourlyRateSheet
import unnamed.LocalAppTypography
import unnamed.LocalColorPalette
import unnamed.PriceBlock
import unnamed.PriceStringIds
import unnamed.StateDialog
import unnamed.StartStopConfirmationContent
import unnamed.formatPrice

@Composable
internal fun ConfirmButtonAndPrice(
    state: StartStopParkingConfirmationState,
    callbacks: ChargingScreenCallbacks,
    onPriceClick: () -> Unit,
    modifier: Modifier
) {
    // Remembered across recompositions and starts false, so before the first lifecycle emission
    // the button follows the screen state alone.
    val inScroll = androidx.compose.runtime.remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keeps the confirm button disabled while the lifecycle is not resumed
    LaunchedEffect(lifecycleOwner) {
        // currentStateFlow emits Lifecycle.State values. The first collector maps RESUMED to true
        // and the second stores the negation: for example, STARTED gives false, inScroll becomes
        // true, and the button is DISABLED. Because the effect is keyed on the owner, collection
        // restarts if the owner changes.
        lifecycleOwner.lifecycle.currentStateFlow.collect(MappedStateCollector(NegatedStateCollector(inScroll)))
    }
    Column(
        modifier = unnamed.ComposeCalls.padding(modifier,  16f),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        PriceBlock(
            state = state.priceState.priceBlockBasicState,
            active = state.hasTotpToken,
            showDescription = state.showTransactionFee,
            onPriceDetails = onPriceClick
        )
        
        // The lifecycle flag takes priority over the screen state. This when must cover every
        // ContinueButtonState entry, so a new entry needs a branch here.
        val mappedState = if (inScroll.value) {
            RallyButtonState.DISABLED
        } else {
            when (state.isButtonEnabled) {
                StartStopParkingConfirmationState.ContinueButtonState.ENABLED -> RallyButtonState.ENABLED
                StartStopParkingConfirmationState.ContinueButtonState.DISABLED -> RallyButtonState.DISABLED
                StartStopParkingConfirmationState.ContinueButtonState.LOADING -> RallyButtonState.LOADING
            }
        }
        
        SecondaryButton(
            text = stringRes(R.string.parking_start_stop_confirmation_page_start_button),
            modifier = Modifier.testTag("StartStopConfirmationView_ConfirmButton"),
            onClick = callbacks.onClose,
            state = mappedState
        )
    }
}

@Composable
fun PriceDetails(
    price: Double?,
    parkerFee: Double?,
    currency: String
) {
    // Renders nothing unless both amounts are present.
    if (price == null || parkerFee == null) return
    
    // Both amounts are formatted with the same currency and fill the string's arguments in order:
    // the price first, then the parker fee.
    val detailsText = stringResource(
        PriceStringIds.parking_start_stop_confirmation_price_details_service_fees,
        formatPrice(price, currency, "--"),
        formatPrice(parkerFee, currency, "--")
    )
    
    Text(
        text = detailsText,
        color = LocalColorPalette.current.secondaryText,
        style = LocalAppTypography.current.bodyMedium
    )
}

@ExperimentalTime
@Composable
internal fun StartStopConfirmationView(
    state: StartStopParkingConfirmationState,
    clock: Clock,
    callbacks: ChargingScreenCallbacks,
    modifier: Modifier = Modifier
) {
    // A system back press calls callbacks.onConfirm instead of performing the default back
    // navigation.
    BackHandler(onBack = callbacks.onConfirm)
    
    val sheetEvent = androidx.compose.runtime.remember { mutableStateOf(RallyBottomSheetEvent.HIDDEN) }
    
    StartStopOnStartParkingProc(state.event, callbacks)
    
    StateDialog.showDialog(state.componentDataSource.state, callbacks.onDismissAction)
    
    Surface(
        modifier = modifier.testTag("StartStopConfirmationView_Surface")
    ) {
        StartStopConfirmationContent(
            callbacks = callbacks,
            state = state,
            clock = clock,
            sheetEventState = sheetEvent
        )
    }
    
    // Reading the value here makes this composition depend on it, so the sheet shows or hides when
    // the event changes.
    val currentEvent = sheetEvent.value
    // Remembered so the same lambda is passed on every recomposition; both this lambda and the
    // sheet body's close reset the event to HIDDEN.
    val onDismiss = androidx.compose.runtime.remember { { sheetEvent.value = RallyBottomSheetEvent.HIDDEN } }
    
    ModalBottomSheet(
        event = currentEvent,
        isDismissible = true,
        onDismissRequest = onDismiss
    ) {
        // The hourly rate sheet; its close button hides the sheet through the same event state.
        HourlyRateSheet(
            body = state.hourlyPriceDetailsText,
            onDismiss = androidx.compose.runtime.remember { { sheetEvent.value = RallyBottomSheetEvent.HIDDEN } }
        )
    }
}
