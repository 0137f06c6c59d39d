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
import kotlinx.coroutines.e
import net.quarotro.android.mvvm.extensions.asStateFlow
import net.quarotro.android.parking.flows.startstop.StartStopOnStartParkingProc
import net.quarotro.android.parking.flows.startstop.confirmation.StartStopParkingConfirmationState
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.SecondaryButton
import androidx.activity.compose.BackHandler
import unnamed.ChargingScreenCallbacks
import unnamed.ConfirmationSheetContent
import unnamed.EffectHelper
import unnamed.ElevatedSurface
import unnamed.LocalColorPalette
import unnamed.ParkingStringIds
import unnamed.PriceBlock
import unnamed.PriceStringIds
import unnamed.SheetEventAction
import unnamed.StateDialog
import unnamed.StringResource
import unnamed.StartStopConfirmationContent
import unnamed.StyledText
import unnamed.TypographyLocals
import unnamed.formatPrice

@Composable
internal fun ConfirmButtonAndPrice(
    state: StartStopParkingConfirmationState,
    callbacks: ChargingScreenCallbacks,
    onPriceClick: () -> Unit,
    modifier: Modifier
) {
    // Starts false so the button follows continueButtonState until the first lifecycle value
    // arrives.
    val inScroll = androidx.compose.runtime.remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keeps the confirm button disabled while the lifecycle is not resumed
    EffectHelper.runEffect(lifecycleOwner) {
        e.d {
            val stateFlow = asStateFlow(lifecycleOwner, this)
            // The chain maps RESUMED to true, then negates it, so inScroll is true whenever the
            // lifecycle is below RESUMED.
            stateFlow.delegate.collect(MappedStateCollector(NegatedStateCollector(inScroll)))
        }
    }
    Column(
        modifier = unnamed.ComposeCalls.padding(modifier,  16f),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        PriceBlock(
            price = state.priceState.toPrice(),
            currency = state.currency,
            canPause = !state.pauseDisabled && !state.pauseRestricted,
            onPause = callbacks.onPause,
            onPriceClick = onPriceClick
        )
        
        // A lifecycle below RESUMED overrides every other button state, including LOADING.
        val mappedState = if (inScroll.value) {
            RallyButtonState.DISABLED
        } else {
            // The when covers all three ContinueButtonState values, so adding one makes this fail
            // to compile until it is mapped.
            when (state.isButtonEnabled) {
                StartStopParkingConfirmationState.ContinueButtonState.ENABLED -> RallyButtonState.ENABLED
                StartStopParkingConfirmationState.ContinueButtonState.DISABLED -> RallyButtonState.DISABLED
                StartStopParkingConfirmationState.ContinueButtonState.LOADING -> RallyButtonState.LOADING
            }
        }
        
        SecondaryButton(
            text = stringRes(ParkingStringIds.parking_start_stop_confirmation_page_start_button),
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
    // If either amount is missing, nothing is rendered; there is no partial line.
    if (price == null || parkerFee == null) return
    
    val detailsText = StringResource.formattedString(
        id = PriceStringIds.parking_start_stop_confirmation_price_details_service_fees,
        args = arrayOf(
            formatPrice(price, currency, "--"),
            formatPrice(parkerFee, currency, "--")
        )
    )
    
    StyledText(
        text = detailsText,
        color = LocalColorPalette.current.secondaryText,
        style = TypographyLocals.provider.current.bodyMedium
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
    BackHandler(onBack = callbacks.onConfirm)
    
    // Starts HIDDEN so no sheet opens until the content changes the event.
    val sheetEvent = androidx.compose.runtime.remember { mutableStateOf(RallyBottomSheetEvent.HIDDEN) }
    
    StartStopOnStartParkingProc(state.event, callbacks)
    
    StateDialog.showDialog(state.dialogState.toDialog(), callbacks.onDialogAction)
    
    ElevatedSurface(
        modifier = modifier.testTag("StartStopConfirmationView_Surface")
    ) {
        StartStopConfirmationContent(
            callbacks = callbacks,
            state = state,
            clock = clock,
            sheetEventState = sheetEvent
        )
    }
    
    val currentEvent = sheetEvent.value
    // Remembered once, so the sheet receives the same callback object on every recomposition.
    val onDismiss = androidx.compose.runtime.remember { SheetEventAction(sheetEvent, 1) }
    
    ModalBottomSheet(
        event = currentEvent,
        isFullscreen = true,
        sheetEventChanged = onDismiss
    ) {
        // The sheet content receives the same event state, so it can close the sheet itself.
        ConfirmationSheetContent(state, sheetEvent)
    }
}
